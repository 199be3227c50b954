/*
 * Lets the user type a message, pick a font size and text and background colors, and open a
 * preview screen. Each edit in etContent is copied into tvPre. The radio group and the color
 * callback store their choices in the three fields below. triggerPreview reads those fields and
 * tvPre's text when the top bar's right button is tapped.
 */
package com.net.wanglzs.activty

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import com.dingmouren.colorpicker.a
import com.dingmouren.colorpicker.b
import com.net.wanglzs.ViewIds
import com.net.wanglzs.base.BaseActivity
import com.pkse.wenhs.R
import com.qmuiteam.qmui.widget.QMUITopBarLayout

class DanmuActivity : BaseActivity() {
    /**
     * Starts at 30f, the same value as rbSmall, until the radio group reports a change.
     */
    private var fontSize = 30f
    /**
     * Stays 0 until initViews loads the black resource, and is later replaced by the chosen text
     * color.
     */
    private var textColor = 0
    private var backgroundColor = 0

    private fun triggerPreview() {
        // Reads tvPre rather than the edit field; the watcher keeps both holding the same text.
        ShowDanmuActivity.start(
            activity,
            findViewById<TextView>(ViewIds.tvPre).text.toString(),
            fontSize,
            backgroundColor,
            textColor
        )
    }

    override fun initViews() {
        findViewById<QMUITopBarLayout>(ViewIds.topbar).setTitle("手持弹幕")
        findViewById<QMUITopBarLayout>(ViewIds.topbar).addLeftBackImageButton().setOnClickListener { finish() }
        findViewById<QMUITopBarLayout>(ViewIds.topbar).addRightTextButton("预览", R.id.qmui_dialog_edit_right_icon)
            .setOnClickListener { triggerPreview() }
        findViewById<EditText>(ViewIds.etContent).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Copies the whole field on every edit, so the preview always matches the input.
                findViewById<TextView>(ViewIds.tvPre).text = findViewById<EditText>(ViewIds.etContent).text.toString()

            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // Any other checked id leaves fontSize as it was; for example, checking rbMid sets 40f.
        findViewById<RadioGroup>(ViewIds.rgFontSize).setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rbSmall -> fontSize = 30f
                R.id.rbMid -> fontSize = 40f
                R.id.rbLarge -> fontSize = 50f
            }
        }
        // Set after the listeners are attached, so neither color is still 0 when a preview or
        // picker is first opened.
        textColor = resources.getColor(R.color.black)
        backgroundColor = resources.getColor(R.color.bg_gray_color)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_danmu
    }

    /**
     * Handles both color buttons. Only btnBjColor selects the background; any other id is treated
     * as the text color, both for the starting value and for the update.
     */
    fun selectColor(v: View) {
        a(
            activity,
            if (v.id == R.id.btnBjColor) backgroundColor else textColor,
            false,
            object : b {
                override fun a(dialog: a) {

                }

                override fun b(dialog: a, color: Int) {

                }

                // The only callback that acts: it stores the color and applies it to tvPre at
                // once.
                override fun c(dialog: a, color: Int) {
                    if (v.id == R.id.btnBjColor) {
                        backgroundColor = color
                        findViewById<TextView>(ViewIds.tvPre).setBackgroundColor(color)
                    } else {
                        textColor = color
                        findViewById<TextView>(ViewIds.tvPre).setTextColor(color)
                    }
                }
            }
        ).E()
    }
}
