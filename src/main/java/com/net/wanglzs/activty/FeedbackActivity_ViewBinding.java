package com.net.wanglzs.activty;

import android.view.View;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.pkse.wenhs.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FeedbackActivity_ViewBinding implements Unbinder {
  public FeedbackActivity_ViewBinding(final FeedbackActivity feedbackActivity, View view) {
    feedbackActivity.topBar = c.c(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    View submit = c.b(view, R.id.submit, "method 'onClick'");
    submit.setOnClickListener(new b() {
      @Override
      public void a(View view) {
        feedbackActivity.onClick(view);
      }
    });
  }
}
