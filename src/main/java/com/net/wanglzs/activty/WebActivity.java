/*
 * Shows the page whose URL comes in the "url" intent extra inside a ProgressWebView under a top
 * bar. The screen closes at once when the extra is missing or empty, and both top-bar buttons also
 * close it.
 */
package com.net.wanglzs.activty;

import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.net.wanglzs.base.BaseActivity;
import com.net.wanglzs.view.ProgressWebView;
import com.pkse.wenhs.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class WebActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.webView)
    ProgressWebView webView;

    private void onWebBackClicked(View v) {
        finish();
    }

    @Override
    protected void initData() {
        String url = getIntent().getStringExtra("url");
        // Returning right after finish keeps the top bar and web view from being set up on a
        // closing screen.
        if(TextUtils.isEmpty(url)){
            finish();
            return;
        }
        topBar.setTitle("穿搭攻略");
        // The icon button reuses the library's left-back id, while the text button gets a freshly
        // generated id so the two don't clash.
        topBar.addLeftImageButton(R.mipmap.back_icon, R.id.qmui_topbar_item_left_back)
                .setOnClickListener(v -> onWebBackClicked(v));
        topBar.addLeftTextButton("返回", View.generateViewId())
                .setOnClickListener(v -> onWebBackClicked(v));
        webView.loadUrl(url);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.web_ui;
    }
}
