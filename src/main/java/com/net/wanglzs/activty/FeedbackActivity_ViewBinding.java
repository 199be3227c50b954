/*
 * Butter Knife binding for FeedbackActivity. It assigns the top bar field and attaches a
 * debouncing click listener to the submit view, forwarding clicks to onClick. unbind is empty.
 */
package com.net.wanglzs.activty;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pkse.wenhs.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FeedbackActivity_ViewBinding implements Unbinder {
  public FeedbackActivity_ViewBinding(final FeedbackActivity feedbackActivity, View view) {
    feedbackActivity.topBar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    // The description names only the method because this view is looked up just to carry the click
    // listener; no field stores it.
    View submit = Utils.findRequiredView(view, R.id.submit, "method 'onClick'");
    submit.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        feedbackActivity.onClick(view);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
