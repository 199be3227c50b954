/*
 * Shows a region-choice screen with a back button in the top bar, and opens ChooseCountryActivity
 * with the id of whichever view was tapped.
 */
package com.net.wanglzs.activty

import android.view.View
import com.net.wanglzs.ViewIds
import com.net.wanglzs.base.BaseActivity
import com.pkse.wenhs.R
import com.qmuiteam.qmui.widget.QMUITopBarLayout

class ChooseAreaActivity:BaseActivity() {
    //初始化view
    override fun initViews() {
        findViewById<QMUITopBarLayout>(ViewIds.topbar).setTitle("地区选择")
        findViewById<QMUITopBarLayout>(ViewIds.topbar).addLeftBackImageButton().setOnClickListener{finish()}
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_choose_area
    }

    // 点击跳转
    fun onViewClick(v: View) {
        // The tapped view's own id is passed on unchanged as the selection, so each clickable area
        // in the layout needs a distinct id.
        ChooseCountryActivity.start(activity, v.id)
    }
}
