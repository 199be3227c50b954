/*
 * Binds the speed-test screen's views: the constructor looks up six views by id in the given
 * source view and stores them in the target activity's fields, each cast to its declared widget
 * type.
 */
package com.net.wanglzs.activty;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pkse.wenhs.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class SpeedTestActivity_ViewBinding implements Unbinder {
  public SpeedTestActivity_ViewBinding(SpeedTestActivity target, View source) {
    // findRequiredViewAsType throws an exception naming the field if an id is missing from the
    // layout or the view has another type, so layout and field types must change together.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.btnSpeed = Utils.findRequiredViewAsType(source, R.id.btnTest, "field 'btnSpeed'", Button.class);
    // Ids and field names differ here: the speed view fills tv_now_speed and the download view
    // fills tv_ave_speed.
    target.tv_now_speed = Utils.findRequiredViewAsType(source, R.id.speed, "field 'tv_now_speed'", TextView.class);
    target.tv_ave_speed = Utils.findRequiredViewAsType(source, R.id.download, "field 'tv_ave_speed'", TextView.class);
    target.yanchi = Utils.findRequiredViewAsType(source, R.id.yanchi, "field 'yanchi'", TextView.class);
    target.kuandai = Utils.findRequiredViewAsType(source, R.id.kuandai, "field 'kuandai'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
