/*
 * Base for activities. onCreate sets the subclass's layout, binds the ButterKnife fields and then
 * runs initContent, which calls initViews before initData. Binding has to follow setContentView,
 * because the bound views are looked up in the inflated layout.
 */
package com.net.wanglzs.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

public abstract class BaseActivity extends AppCompatActivity {

    protected Context mContext;
    protected Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        activity = this;
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initContent();
    }

    /**
     * 页面内容初始化，默认先初始化控件再加载数据
     */
    protected void initContent() {
        initViews();
        initData();
    }

    protected void initViews() {
    }

    protected void initData() {
    }

    protected abstract int getLayoutId();
}
