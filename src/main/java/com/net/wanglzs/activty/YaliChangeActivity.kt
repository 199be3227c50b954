/*
 * Converts a pressure typed in the first field between megapascal, kilopascal, hectopascal and
 * pascal, and writes the result into the second field. fromIndex and toIndex hold positions in the
 * picker's item array. convert runs again from a text watcher on each edit and from clickTxt after
 * each unit pick. Each step between neighbouring units is a fixed factor: 1000 from megapascal to
 * kilopascal, 10 from kilopascal to hectopascal, and 100 from hectopascal to pascal.
 */
package com.net.wanglzs.activty

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.net.wanglzs.ViewIds
import com.net.wanglzs.base.BaseActivity
import com.pkse.wenhs.R
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.qmuiteam.qmui.widget.dialog.QMUIDialog

class YaliChangeActivity : BaseActivity() {

    /**
     * Each branch multiplies or divides by the product of the factors between the two units. For
     * example, 1.5 megapascal to pascal is 1.5 * 1000 * 10 * 100, shown as 1500000.0.
     */
    private fun convert() {
        // Input that is empty or not a number clears the output and stops the conversion here.
        if (findViewById<EditText>(ViewIds.et1).text.toString().toDoubleOrNull() == null) {
            findViewById<EditText>(ViewIds.et2).setText("")
            return
        }

        var v = findViewById<EditText>(ViewIds.et1).text.toString().toDouble()

        // Equal units copy the input text unchanged. Every other pair among the four indices has
        // its own branch, so adding a unit means adding a branch for each pair that includes it.
        if (fromIndex == toIndex) {
            findViewById<EditText>(ViewIds.et2).setText(findViewById<EditText>(ViewIds.et1).text.toString())
        } else if (fromIndex == 0 && toIndex == 1) {
            //兆帕转千帕
            findViewById<EditText>(ViewIds.et2).setText((v * 1000).toString())
        } else if (fromIndex == 0 && toIndex == 2) {
            //兆帕转百帕
            findViewById<EditText>(ViewIds.et2).setText((v * 1000 * 10).toString())
        } else if (fromIndex == 0 && toIndex == 3) {
            //兆帕转帕斯卡
            findViewById<EditText>(ViewIds.et2).setText((v * 1000 * 10 * 100).toString())
        } else if (fromIndex == 1 && toIndex == 0) {
            //千帕转兆帕
            findViewById<EditText>(ViewIds.et2).setText((v / 1000).toString())
        } else if (fromIndex == 1 && toIndex == 2) {
            //千帕转百帕
            findViewById<EditText>(ViewIds.et2).setText((v * 10).toString())
        } else if (fromIndex == 1 && toIndex == 3) {
            //千帕转帕斯卡
            findViewById<EditText>(ViewIds.et2).setText((v * 10 * 100).toString())
        } else if (fromIndex == 2 && toIndex == 0) {
            //百帕转兆帕
            findViewById<EditText>(ViewIds.et2).setText((v / 10 / 1000).toString())
        } else if (fromIndex == 2 && toIndex == 1) {
            //百帕转千帕
            findViewById<EditText>(ViewIds.et2).setText((v / 10).toString())
        } else if (fromIndex == 2 && toIndex == 3) {
            //百帕转帕斯卡
            findViewById<EditText>(ViewIds.et2).setText((v * 100).toString())
        } else if (fromIndex == 3 && toIndex == 0) {
            //帕斯卡转兆帕
            findViewById<EditText>(ViewIds.et2).setText((v / 100 / 10 / 1000).toString())
        } else if (fromIndex == 3 && toIndex == 1) {
            //帕斯卡转千帕
            findViewById<EditText>(ViewIds.et2).setText((v / 100 / 10).toString())
        } else if (fromIndex == 3 && toIndex == 2) {
            //帕斯卡转百帕
            findViewById<EditText>(ViewIds.et2).setText((v / 100).toString())
        }

    }

    override fun initViews() {
        findViewById<QMUITopBarLayout>(ViewIds.topbar).setTitle("压力换算")
        findViewById<QMUITopBarLayout>(ViewIds.topbar).addLeftBackImageButton()
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    finish()
                }
            })


        // afterTextChanged fires after every edit to the input, which keeps the output in step
        // with it.
        findViewById<EditText>(ViewIds.et1).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                convert()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
    }

    /**
     * The default direction is megapascal to kilopascal.
     */
    private var fromIndex: Int = 0
    private var toIndex: Int = 1
    fun clickTxt(v: View) {
        val items = arrayOf("兆帕", "千帕", "百帕", "帕斯卡")
        val builder = QMUIDialog.MenuDialogBuilder(activity)
        builder.addItems(items) { dialog, which ->
            if (v.id == R.id.tv1) {
                findViewById<TextView>(ViewIds.tv1).setText(items[which])
                fromIndex = which
            } else {
                findViewById<TextView>(ViewIds.tv2).setText(items[which])
                toIndex = which
            }
            convert()

            dialog.dismiss()
        }


        builder.show()

    }

    override fun getLayoutId(): Int = R.layout.activity_yali_change
}
