/*
 * Shows a piece of text full-screen with a size and colours chosen by the caller. start packs the
 * text, size and both colours into Intent extras under fixed string keys, and initViews reads them
 * back by the same keys, so the keys in both places must be changed together. clickTxt shows or
 * hides a close button and its label as a pair, and close finishes the screen.
 */
package com.net.wanglzs.activty

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import com.net.wanglzs.ViewIds
import com.net.wanglzs.base.BaseActivity
import com.pkse.wenhs.R
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2

/**
 * 显示弹幕
 */
class ShowDanmuActivity : BaseActivity() {

    companion object{
        /**
         * Launches the screen from any Context. txtSize is set through TextView.textSize, which
         * takes scaled pixels, and both colours are packed ARGB ints.
         */
        fun start(context:Context,content:String,txtSize:Float,bgColor:Int,txtColor:Int){
            val intent=Intent(context,ShowDanmuActivity::class.java)
            intent.putExtra("txtSize",txtSize)
            intent.putExtra("bgColor",bgColor)
            intent.putExtra("txtColor",txtColor)
            intent.putExtra("content",content)
            context.startActivity(intent)
        }
    }

    override fun initViews() {
        val content=intent.getStringExtra("content")
        // If an extra is missing it falls back to 0, which means a zero text size and fully
        // transparent colours.
        val txtSize=intent.getFloatExtra("txtSize", 0f)
        val bgColor=intent.getIntExtra("bgColor", 0)
        val txtColor=intent.getIntExtra("txtColor", 0)

        findViewById<TextView>(ViewIds.tvContent).text=content
        findViewById<TextView>(ViewIds.tvContent).setTextColor(txtColor)
        findViewById<TextView>(ViewIds.tvContent).textSize= txtSize
        findViewById<QMUIWindowInsetLayout2>(ViewIds.rootLayout).setBackgroundColor(bgColor)

    }

    fun clickTxt(v: View){
        if(findViewById<ImageButton>(ViewIds.btnClose).visibility==View.VISIBLE){
            findViewById<ImageButton>(ViewIds.btnClose).visibility=View.GONE
        }else{
            findViewById<ImageButton>(ViewIds.btnClose).visibility=View.VISIBLE
        }
        // The label takes the button's new visibility, so the two always show or hide together.
        findViewById<TextView>(ViewIds.tvClose).visibility=findViewById<ImageButton>(ViewIds.btnClose).visibility
    }

    fun close(v: View){
        finish()
    }

    override fun getLayoutId(): Int =R.layout.activity_show_danmu
}
