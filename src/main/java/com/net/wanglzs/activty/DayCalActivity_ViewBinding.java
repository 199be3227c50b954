/*
 * Butter Knife binding for DayCalActivity. It assigns the top bar, three date fields, two buttons
 * and the result view by id. It gives each button a debouncing click listener that passes the
 * clicked view to onViewClick. unbind is empty, so the listeners and field references stay in
 * place after it is called.
 */
package com.net.wanglzs.activty;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pkse.wenhs.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class DayCalActivity_ViewBinding implements Unbinder {
  public DayCalActivity_ViewBinding(final DayCalActivity dayCalActivity, View view) {
    dayCalActivity.topBar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    dayCalActivity.date1 = Utils.findRequiredViewAsType(view, R.id.date1, "field 'date1'", EditText.class);
    dayCalActivity.date2 = Utils.findRequiredViewAsType(view, R.id.date2, "field 'date2'", EditText.class);
    dayCalActivity.date3 = Utils.findRequiredViewAsType(view, R.id.date3, "field 'date3'", EditText.class);
    // Each button is found once as a plain View. That same object is cast into the field and also
    // receives the listener. The description text names both uses so a missing id reports both.
    View view1 = Utils.findRequiredView(view, R.id.btn1, "field 'btn1' and method 'onViewClick'");
    dayCalActivity.btn1 = Utils.castView(view1, R.id.btn1, "field 'btn1'", Button.class);
    // DebouncingOnClickListener filters rapid repeated clicks, so a quick double tap does not run
    // a calculation twice in a row.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        dayCalActivity.onViewClick(view);
      }
    });
    View view2 = Utils.findRequiredView(view, R.id.btn2, "field 'btn2' and method 'onViewClick'");
    dayCalActivity.btn2 = Utils.castView(view2, R.id.btn2, "field 'btn2'", Button.class);
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        dayCalActivity.onViewClick(view);
      }
    });
    dayCalActivity.result = Utils.findRequiredViewAsType(view, R.id.result, "field 'result'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
