/*
 * Shows the countries of one world region, chosen by the menu id passed in the "area" extra.
 * initViews sets up the top bar, the adapter and a vertical list, then calls one of six loaders
 * based on that id. Each loader pairs a flag image array with a name array by index, turns the
 * pairs into CountryInfo items and replaces the adapter's contents. Tapping any row opens
 * SpeedTestActivity.
 */
package com.net.wanglzs.activty

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.net.wanglzs.ViewIds
import com.net.wanglzs.adapter.CountryAdapter
import com.net.wanglzs.base.BaseActivity
import com.net.wanglzs.entity.CountryInfo
import com.pkse.wenhs.R
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import java.util.ArrayList

class ChooseCountryActivity : BaseActivity() {
    /**
     * Assigned in initViews before any loader runs, and every loader writes to it, so no loader
     * may be called earlier.
     */
    private lateinit var adapter: CountryAdapter

    companion object {
        // 打开国家列表，area 为所选地区菜单的 id
        fun start(context: Context, menuId: Int) {
            // The "area" key must match the key that initViews reads; otherwise the default 0 is
            // read and no list is loaded.
            val intent: Intent = Intent(context, ChooseCountryActivity::class.java)
            intent.putExtra("area", menuId)
            context.startActivity(intent)
        }
    }

    override fun initViews() {
        findViewById<QMUITopBarLayout>(ViewIds.topbar).setTitle("选择国家")
        findViewById<QMUITopBarLayout>(ViewIds.topbar).addLeftBackImageButton().setOnClickListener { finish() }
        adapter = CountryAdapter()
        // The click ignores the tapped position, so every row opens the same screen and no country
        // is passed on.
        adapter.setOnItemClickListener(OnItemClickListener { baseAdapter, view, i ->
            startActivity(Intent(activity, SpeedTestActivity::class.java))
        })
        findViewById<RecyclerView>(ViewIds.list).let {
            // Rows are stacked top to bottom, in array order, with no reversal.
            it.setLayoutManager(LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false))
            it.setAdapter(adapter)
        }
        // A missing extra yields 0. Any id other than menu2 to menu7 falls to else, which loads
        // nothing and leaves the list empty.
        when (intent.getIntExtra("area", 0)) {
            R.id.menu2 -> loadAsia()
            R.id.menu3 -> loadAfrica()
            R.id.menu4 -> loadAmericas()
            R.id.menu5 -> loadSouthAmerica()
            R.id.menu6 -> loadEurope()
            R.id.menu7 -> loadOceania()
            else -> null
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_choose_country
    }

    private fun loadAsia() {
        // All six loaders follow this same pattern: build parallel arrays, zip them by index, then
        // hand the list to the adapter.
        val list: MutableList<CountryInfo> = ArrayList()
        val images =
            arrayOf(R.mipmap.zhongguo, R.mipmap.yazhou1, R.mipmap.yazhou2, R.mipmap.yazhou3, R.mipmap.yazhou4, R.mipmap.yazhou5, R.mipmap.yazhou6)
        val names = arrayOf("中国","马来西亚","泰国","日本","韩国","菲律宾","朝鲜")
        // The loop runs over the image indices and reads names[i] at each one, so the two arrays
        // must be the same length. Seven images and seven names give seven rows; a shorter names
        // array would throw ArrayIndexOutOfBoundsException.
        for (i in images.indices) {
            val info: CountryInfo = CountryInfo(images[i], names[i])
            list.add(info)
        }
        // setList replaces the adapter's whole data set, so earlier rows are not kept.
        adapter.setList(list)
    }

    private fun loadEurope() {
        val list: MutableList<CountryInfo> = ArrayList()
        val images =
            arrayOf(R.mipmap.ouzhou1, R.mipmap.ouzhou2, R.mipmap.ouzhou3, R.mipmap.ouzhou4, R.mipmap.ouzhou5, R.mipmap.ouzhou6, R.mipmap.ouzhou7)
        val names = arrayOf("丹麦","德国","俄罗斯","法国","芬兰","荷兰","英国")
        for (i in images.indices) {
            val info: CountryInfo = CountryInfo(images[i], names[i])
            list.add(info)
        }
        adapter.setList(list)
    }

    private fun loadSouthAmerica() {
        val list: MutableList<CountryInfo> = ArrayList()
        val images =
            arrayOf(R.mipmap.nanmeizhou1, R.mipmap.nanmeizhou2, R.mipmap.nanmeizhou3, R.mipmap.nanmeizhou4, R.mipmap.nanmeizhou5, R.mipmap.nanmeizhou6, R.mipmap.nanmeizhou7)
        val names = arrayOf("阿根廷","巴拉圭","巴西","秘鲁","哥伦比亚","智利","委内瑞拉")
        for (i in images.indices) {
            val info: CountryInfo = CountryInfo(images[i], names[i])
            list.add(info)
        }
        adapter.setList(list)
    }

    private fun loadAfrica() {
        val list: MutableList<CountryInfo> = ArrayList()
        val images =
            arrayOf(R.mipmap.feizhou1, R.mipmap.feizhou2, R.mipmap.feizhou3, R.mipmap.feizhou4, R.mipmap.feizhou5)
        // Africa has five entries, as does Oceania; the other regions have seven.
        val names = arrayOf("埃塞俄比亚","安哥拉","刚果民主共和国","肯尼亚","利比亚")
        for (i in images.indices) {
            val info: CountryInfo = CountryInfo(images[i], names[i])
            list.add(info)
        }
        adapter.setList(list)
    }

    private fun loadAmericas() {
        val list: MutableList<CountryInfo> = ArrayList()
        val images =
            arrayOf(R.mipmap.beimeizhou1, R.mipmap.beimeizhou2, R.mipmap.beimeizhou3, R.mipmap.beimeizhou4, R.mipmap.beimeizhou5, R.mipmap.beimeizhou6, R.mipmap.beimeizhou7)
        val names = arrayOf("巴拿马","古巴","加拿大","美国","墨西哥","圣卢西亚","牙买加")
        for (i in images.indices) {
            val info: CountryInfo = CountryInfo(images[i], names[i])
            list.add(info)
        }
        adapter.setList(list)
    }

    private fun loadOceania() {
        val list: MutableList<CountryInfo> = ArrayList()
        val images = arrayOf(R.mipmap.dayangzhou1, R.mipmap.dayangzhou2, R.mipmap.dayangzhou3, R.mipmap.dayangzhou4, R.mipmap.dayangzhou5)
        val names = arrayOf("澳大利亚","基里巴斯","库克群岛","萨摩亚","新西兰")
        for (i in images.indices) {
            val info: CountryInfo = CountryInfo(images[i], names[i])
            list.add(info)
        }
        adapter.setList(list)
    }
}
