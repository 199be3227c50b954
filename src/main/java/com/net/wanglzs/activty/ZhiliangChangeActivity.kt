/*
 * Converts a mass typed in the first field between kilogram, gram, milligram and microgram. The
 * picker lists these from largest to smallest, with a factor of 1000 between neighbours. Because
 * of this, convert needs no table of pairs: the difference between the two indices gives the power
 * of 1000. A text watcher and the unit picker both call convert.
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
import kotlin.math.absoluteValue
import kotlin.math.pow

class ZhiliangChangeActivity : BaseActivity() {

    private fun convert() {
        if (findViewById<EditText>(ViewIds.et1).text.toString().toDoubleOrNull() == null) {
            findViewById<EditText>(ViewIds.et2).setText("")
            return
        }

        var v = findViewById<EditText>(ViewIds.et1).text.toString().toDouble()

        if (fromIndex == toIndex) {
            findViewById<EditText>(ViewIds.et2).setText(findViewById<EditText>(ViewIds.et1).text.toString())
        } else {
            // A positive count means the target is the smaller unit. For example, kilogram (0) to
            // milligram (2) gives count 2, so 2 kg becomes 2 * 1000^2 = 2000000.0. Gram (1) to
            // kilogram (0) gives -1, so 500 g becomes 0.5.
            var count = toIndex - fromIndex
            if (count > 0) {
                //从大往小换算，输入框的数字乘以1000的幂
                var result = v * 1000.0.pow(count)
                findViewById<EditText>(ViewIds.et2).setText(result.toString())
            } else {
                //从小往大换算，输入框的数字除以1000的幂
                var result = v / 1000.0.pow(count.absoluteValue)
                findViewById<EditText>(ViewIds.et2).setText(result.toString())
            }
        }
    }

    override fun initViews() {
        findViewById<QMUITopBarLayout>(ViewIds.topbar).setTitle("质量换算")
        findViewById<QMUITopBarLayout>(ViewIds.topbar).addLeftBackImageButton()
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    finish()
                }
            })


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

    private var fromIndex: Int = 0
    private var toIndex: Int = 1
    /**
     * convert's exponent arithmetic relies on the order of this items array. Inserting a unit that
     * is not 1000 times its neighbour would give wrong results.
     */
    fun clickTxt(v: View) {
        val items = arrayOf("千克", "克", "毫克", "微克")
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

    override fun getLayoutId(): Int = R.layout.activity_zhiliang_change
}
