/*
 * Binds WebActivity's top bar and web view by id when constructed, throwing through
 * findRequiredViewAsType if either view is missing or has the wrong type; unbind clears nothing.
 */
package com.net.wanglzs.activty;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanglzs.view.ProgressWebView;
import com.pkse.wenhs.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class WebActivity_ViewBinding implements Unbinder {
  public WebActivity_ViewBinding(WebActivity target, View source) {
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", ProgressWebView.class);
  }

  @Override
  public void unbind() {
  }
}
