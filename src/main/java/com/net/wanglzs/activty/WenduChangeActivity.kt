/*
 * Converts a temperature typed in the first field between Celsius, Fahrenheit and Kelvin, and
 * writes the result into the second field. Two indices pick the source and target units. A text
 * watcher on the input and the unit picker both call convert, so the output follows every edit and
 * every change of unit. The index values follow the order of the picker's item array.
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

class WenduChangeActivity : BaseActivity() {

    /**
     * Results come from Double.toString. For example, 100 Celsius to Fahrenheit is 100 * 9 / 5 +
     * 32, shown as 212.0.
     */
    private fun convert() {
        // Input that is empty or not a number, such as a lone minus sign while typing, clears the
        // output instead of throwing.
        if (findViewById<EditText>(ViewIds.et1).text.toString().toDoubleOrNull() == null) {
            findViewById<EditText>(ViewIds.et2).setText("")
            return
        }

        var v = findViewById<EditText>(ViewIds.et1).text.toString().toDouble()

        if (fromIndex == toIndex) {
            // When the units match, the input text is copied exactly as typed, not reformatted
            // through Double.
            findViewById<EditText>(ViewIds.et2).setText(findViewById<EditText>(ViewIds.et1).text.toString())
        } else if (fromIndex == 0 && toIndex == 1) {
            //摄氏度转华氏度
            findViewById<EditText>(ViewIds.et2).setText((v * 9 / 5 + 32).toString())
        } else if (fromIndex == 0 && toIndex == 2) {
            //摄氏度转开尔文
            findViewById<EditText>(ViewIds.et2).setText((v + 273.15).toString())
        } else if (fromIndex == 1 && toIndex == 0) {
            //华氏度转摄氏度
            findViewById<EditText>(ViewIds.et2).setText(((v - 32) * 5 / 9).toString())
        } else if (fromIndex == 1 && toIndex == 2) {
            //华氏度转开尔文
            findViewById<EditText>(ViewIds.et2).setText(((v - 32) * 5 / 9 + 273.15).toString())
        } else if (fromIndex == 2 && toIndex == 0) {
            //开尔文转摄氏度
            findViewById<EditText>(ViewIds.et2).setText((v - 273.15).toString())
        } else if (fromIndex == 2 && toIndex == 1) {
            //开尔文转华氏度
            findViewById<EditText>(ViewIds.et2).setText(((v - 273.15) * 9 / 5 + 32).toString())
        }
    }

    override fun initViews() {
        findViewById<QMUITopBarLayout>(ViewIds.topbar).setTitle("温度换算")
        findViewById<QMUITopBarLayout>(ViewIds.topbar).addLeftBackImageButton()
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    finish()
                }
            })


        // Only the first field is watched, so text typed into the second field is never converted
        // back.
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
     * The defaults give Celsius to Fahrenheit. These values are indices into the items array in
     * clickTxt.
     */
    private var fromIndex: Int = 0
    private var toIndex: Int = 1
    fun clickTxt(v: View) {
        val items = arrayOf("摄氏度", "华氏度", "开氏度")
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

    override fun getLayoutId(): Int = R.layout.activity_wendu_change
}
