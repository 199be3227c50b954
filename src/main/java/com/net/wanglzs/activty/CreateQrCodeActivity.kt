/*
 * Turns the text typed into a field into a QR code image. While the user types, a counter shows
 * the current length against 150. A button press builds a bitmap whose size is taken from the
 * image view's height, then shows it. Empty text or a failed build ends in a toast.
 */
package com.net.wanglzs.activty

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.king.zxing.util.CodeUtils
import com.net.wanglzs.ViewIds
import com.net.wanglzs.base.BaseActivity
import com.pkse.wenhs.R
import com.qmuiteam.qmui.widget.QMUITopBarLayout

class CreateQrCodeActivity : BaseActivity() {
    /**
     * Holds the bitmap from the latest attempt. Each call overwrites it, and it becomes null if
     * creation fails.
     */
    private var qrBitmap: Bitmap? = null

    // 生成二维码，show 为 true 时显示到图片上
    private fun generateQrCode(show: Boolean): Boolean {
        val content = findViewById<EditText>(ViewIds.et_qr_code).text.toString()
        if (!TextUtils.isEmpty(content)) {
            val qrImageView = findViewById<ImageView>(ViewIds.iv_qr_code)
            // The side length is the image view's current height in pixels, which is known once
            // layout has run, as it has by the time of a button press.
            qrBitmap = CodeUtils.createQRCode(content, qrImageView.height)
            if (qrBitmap != null) {
                // With show false the code is only built, and the Boolean result reports whether
                // that worked.
                if (show) {
                    findViewById<ImageView>(ViewIds.iv_qr_code).setImageBitmap(qrBitmap)
                }
                return true
            } else {
                Toast.makeText(this, "创建失败！", Toast.LENGTH_LONG).show()
            }
        } else {
            Toast.makeText(this, "请输入文本信息！", Toast.LENGTH_LONG).show()
        }
        return false
    }

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        findViewById<QMUITopBarLayout>(ViewIds.qr_code_topbar).setTitle("创建二维码")
        findViewById<QMUITopBarLayout>(ViewIds.qr_code_topbar).addLeftBackImageButton().setOnClickListener { finish() }
        findViewById<EditText>(ViewIds.et_qr_code).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Shows the length as, for example, "12/150". This code displays the 150 but does
                // not enforce it.
                findViewById<TextView>(ViewIds.tv_qr_code_length).text = "${findViewById<EditText>(ViewIds.et_qr_code).length()}/150"

            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // The Boolean result is ignored here, since failures have already shown a toast.
        findViewById<Button>(ViewIds.btn_create_qr_code).setOnClickListener { generateQrCode(true) }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_create_qr_code
    }
}
