package com.net.wanglzs.activty;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.pkse.wenhs.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class DayCalActivity_ViewBinding implements Unbinder {
  public DayCalActivity_ViewBinding(final DayCalActivity dayCalActivity, View view) {
    dayCalActivity.topBar = c.c(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    dayCalActivity.date1 = c.c(view, R.id.date1, "field 'date1'", EditText.class);
    dayCalActivity.date2 = c.c(view, R.id.date2, "field 'date2'", EditText.class);
    dayCalActivity.date3 = c.c(view, R.id.date3, "field 'date3'", EditText.class);
    View view1 = c.b(view, R.id.btn1, "field 'btn1' and method 'onViewClick'");
    dayCalActivity.btn1 = c.a(view1, R.id.btn1, "field 'btn1'", Button.class);
    view1.setOnClickListener(new b() {
      @Override
      public void a(View view) {
        dayCalActivity.onViewClick(view);
      }
    });
    View view2 = c.b(view, R.id.btn2, "field 'btn2' and method 'onViewClick'");
    dayCalActivity.btn2 = c.a(view2, R.id.btn2, "field 'btn2'", Button.class);
    view2.setOnClickListener(new b() {
      @Override
      public void a(View view) {
        dayCalActivity.onViewClick(view);
      }
    });
    dayCalActivity.result = c.c(view, R.id.result, "field 'result'", TextView.class);
  }
}
