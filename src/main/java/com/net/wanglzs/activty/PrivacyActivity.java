/*
 * Shows one of three bundled HTML pages in a WebView, chosen by an int "type" extra that start
 * puts in the intent. A type of 0, or no extra, gives the privacy policy; 2 gives the purchase
 * notice; any other value gives the user agreement. After a page finishes loading, two JavaScript
 * functions defined by the page receive the company name and app name from string resources.
 */
package com.net.wanglzs.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.net.wanglzs.base.BaseActivity;
import com.pkse.wenhs.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class PrivacyActivity extends BaseActivity {

    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Passes the page type through the intent extra that initViews reads back with a default of 0.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        int type = getIntent().getIntExtra("type", 0);
        // JavaScript has to be on for the evaluateJavascript calls made after each page load.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // This runs on every page finish, including navigation inside the WebView, so the
                // two scripts run again each time. Their return values are ignored.
                super.onPageFinished(view, url);
                webView.evaluateJavascript("setCompany('" +getString(R.string.companyname) +"')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        // JavaScript执行完成后的回调
                    }
                });
                webView.evaluateJavascript("textModify('" +getString(R.string.app_name) +"')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        // JavaScript执行完成后的回调
                    }
                });
            }
        });
        // For example, start(context, 2) titles the bar "购买须知" and loads vip.html, while
        // start(context, 1) falls to the user agreement.
        if (type == 0) {
            topBar.setTitle("隐私政策");
            webView.loadUrl("file:///android_asset/privacy_policy.html");
        } else if (type == 2) {
            topBar.setTitle("购买须知");
            webView.loadUrl("file:///android_asset/vip.html");
        } else {
            topBar.setTitle("用户协议");
            webView.loadUrl("file:///android_asset/user_agreement.html");
        }

        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.privacy_ui;
    }

}
