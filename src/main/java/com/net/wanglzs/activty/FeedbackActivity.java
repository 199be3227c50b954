/*
 * Feedback screen with only two actions, the back button and the submit view. Submitting shows a
 * thank-you toast and closes the screen; it does not read or send anything from the layout.
 */
package com.net.wanglzs.activty;

import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.net.wanglzs.base.BaseActivity;
import com.pkse.wenhs.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    private void onBackClick(View v) {
        finish();
    }

    @Override
    protected void initViews() {
        topBar.setTitle("问题反馈");
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    /**
     * The generated binding attaches this to the submit view only. The toast is shown before
     * finish, so the message appears as the screen closes.
     */
    @OnClick
    public void onClick(View v) {
        Toast.makeText(this, "谢谢您的反馈", Toast.LENGTH_SHORT).show();
        finish();
    }

}
