/*
 * Lists four unit categories and opens a converter screen for the one that is tapped. initViews
 * sets the top bar title and back button, then calls setupList. setupList attaches a vertical list
 * and a click handler that maps the row position to a target activity.
 */
package com.net.wanglzs.activty

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.net.wanglzs.ViewIds
import com.net.wanglzs.adapter.UnitAdapter
import com.net.wanglzs.base.BaseActivity
import com.pkse.wenhs.R
import com.qmuiteam.qmui.widget.QMUITopBarLayout

class UnitChangeActivity : BaseActivity() {

    private lateinit var adapter: UnitAdapter

    /**
     * The order of the labels added here must match the position branches in the click handler
     * below: temperature at 0, mass at 1, time at 2 and pressure at 3. If the list is reordered, a
     * row opens the wrong converter.
     */
    private fun setupList() {
        adapter = UnitAdapter()
        findViewById<RecyclerView>(ViewIds.list).layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(ViewIds.list).adapter = adapter

        val list = ArrayList<String>()
        list.add("温度")
        list.add("质量")
        list.add("时间")
        list.add("压力")
        adapter.setList(list)

        // A position outside 0 to 3 matches no branch, so nothing is launched.
        adapter.setOnItemClickListener { _, _, position ->
            when (position) {
                0 -> {
                    //温度
                    var intent = Intent(activity,WenduChangeActivity::class.java)
                    this.startActivity(intent)

                }
                1 -> {
                    //质量
                    var intent = Intent(activity,ZhiliangChangeActivity::class.java)
                    this.startActivity(intent)
                }
                2 -> {
                    //时间
                    var intent = Intent(activity,ShijianChangeActivity::class.java)
                    this.startActivity(intent)

                }
                3 -> {
                    //压力
                    var intent = Intent(activity,YaliChangeActivity::class.java)
                    this.startActivity(intent)
                }
            }
        }
    }

    override fun initViews() {
        findViewById<QMUITopBarLayout>(ViewIds.topbar).setTitle("单位缓存")
        // The back arrow only finishes this screen, which returns to whatever screen launched it.
        findViewById<QMUITopBarLayout>(ViewIds.topbar).addLeftBackImageButton()
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    finish()
                }
            })
        setupList()
    }

    override fun getLayoutId(): Int = R.layout.activity_unit_change


}
