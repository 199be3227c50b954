/*
 * Converts a number between hours, minutes and seconds. The source and target units are kept as
 * indices 0 to 2, and picking an item from the menu dialog on tv1 or tv2 sets them. Both an edit
 * to et1 and a unit change rerun triggerConvert, which writes the result to et2.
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

class ShijianChangeActivity : BaseActivity() {
    /**
     * These indices match the positions of the items array in clickTxt, so a dialog's which value
     * can be stored as is.
     */
    private var fromUnit = 0 // 0: 小时, 1: 分钟, 2: 秒
    private var toUnit = 1 // 默认转换到分钟

    private fun triggerConvert() {
        val inputValue = findViewById<EditText>(ViewIds.et1).text.toString()
        // Empty or non-numeric input, such as "" or "abc", clears the output instead of throwing.
        if (inputValue.toDoubleOrNull() == null) {
            findViewById<EditText>(ViewIds.et2).setText("")
            return
        }
        val inputDouble = findViewById<EditText>(ViewIds.et1).text.toString().toDouble()
        // When the units are equal, the raw text is copied, so "1.50" stays "1.50" and is not
        // reformatted as a Double.
        if (fromUnit == toUnit) {
            findViewById<EditText>(ViewIds.et2).setText(findViewById<EditText>(ViewIds.et1).text.toString())
        } else {
            if (fromUnit == 0 && toUnit == 1) {
                // Each step between units is a factor of 60. The result goes through
                // Double.toString, so 2 hours becomes "120.0" minutes.
                findViewById<EditText>(ViewIds.et2).setText((inputDouble * 60).toString())
            } else if (fromUnit == 0 && toUnit == 2) {
                // Hours to seconds multiplies by 3600; for example, 2 hours gives 7200.0.
                findViewById<EditText>(ViewIds.et2).setText((inputDouble * 60 * 60).toString())
            } else if (fromUnit == 1 && toUnit == 0) {
                findViewById<EditText>(ViewIds.et2).setText((inputDouble / 60).toString())
            } else if (fromUnit == 1 && toUnit == 2) {
                findViewById<EditText>(ViewIds.et2).setText((inputDouble * 60).toString())
            } else if (fromUnit == 2 && toUnit == 0) {
                // Seconds to hours divides by 3600; for example, 5400 seconds gives 1.5.
                findViewById<EditText>(ViewIds.et2).setText((inputDouble / 60 / 60).toString())
            } else if (fromUnit == 2 && toUnit == 1) {
                findViewById<EditText>(ViewIds.et2).setText((inputDouble / 60).toString())
            }
        }
    }

    override fun initViews() {
        findViewById<QMUITopBarLayout>(ViewIds.topbar).setTitle("时间换算")
        findViewById<QMUITopBarLayout>(ViewIds.topbar).addLeftBackImageButton().setOnClickListener { finish() }
        findViewById<EditText>(ViewIds.et1).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                triggerConvert()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_shijian_change
    }

    /**
     * The view passed in picks which unit changes. tv1 sets the source unit, and any other view
     * sets the target unit.
     */
    fun clickTxt(v: View) {
        val items = arrayOf("小时", "分钟", "秒")
        val builder: QMUIDialog.MenuDialogBuilder = QMUIDialog.MenuDialogBuilder(activity)
        builder.addItems(
            items
        ) { dialog, which ->
            if (v.id == R.id.tv1) {
                // The label shows the chosen unit name, and the matching index is stored on the
                // next line.
                findViewById<TextView>(ViewIds.tv1).text = items[which]
                fromUnit = which
            } else {
                findViewById<TextView>(ViewIds.tv2).text = items[which]
                toUnit = which
            }
            // Converting right away updates et2 for the new unit without the user editing et1
            // again.
            triggerConvert()
            dialog.dismiss()
        }
        builder.show()
    }
}
