/*
 * Wires Tab2Fragment to its layout, storing the top bar, three image views, three text views and
 * the test button in the fragment's fields. Each is looked up by id as a required view. Clicking
 * the test button calls the fragment's startTest with that view.
 */
package com.net.wanglzs.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pkse.wenhs.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class Tab2Fragment_ViewBinding implements Unbinder {
  public Tab2Fragment_ViewBinding(final Tab2Fragment target, View source) {
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    View view;
    // One lookup serves both the btnTest field, cast to QMUIAlphaImageButton, and the click
    // listener, so the field is set before any click can reach startTest.
    view = Utils.findRequiredView(source, R.id.btnTest, "field 'btnTest' and method 'startTest'");
    target.btnTest = Utils.castView(view, R.id.btnTest, "field 'btnTest'", QMUIAlphaImageButton.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.startTest(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Bindings are kept for the fragment's lifetime.
  }
}
