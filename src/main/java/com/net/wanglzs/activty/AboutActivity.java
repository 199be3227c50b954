/*
 * Gives BaseActivity its layout id. In initViews it titles the top bar, makes the bar's back
 * button finish the activity, and fills the version label with a fixed string.
 */
package com.net.wanglzs.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.net.wanglzs.base.BaseActivity;
import com.pkse.wenhs.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.tvVersion)
    TextView tvVersion;

    private void onBackClick(View v) {
        finish();
    }

    @Override
    protected void initViews() {
        topBar.setTitle("关于我们");
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        tvVersion.setText("V1.1");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.about_ui;
    }
}
