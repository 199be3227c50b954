/*
 * Each field re-exports the R.id value of the same name as a constant, so Kotlin screens look
 * views up through one class whose values always equal the generated ids.
 */
package com.net.wanglzs;

import com.pkse.wenhs.R;

/**
 * Kotlin 页面查找控件用的 id，与 R.id 一致
 */
public final class ViewIds {
    /**
     * Each line copies its R.id entry unchanged; a new Kotlin lookup needs a matching line here
     * with the identical name.
     */
    public static final int btnClose = R.id.btnClose;
    public static final int btn_create_qr_code = R.id.btn_create_qr_code;
    public static final int et1 = R.id.et1;
    public static final int et2 = R.id.et2;
    public static final int etContent = R.id.etContent;
    public static final int et_qr_code = R.id.et_qr_code;
    public static final int iv_qr_code = R.id.iv_qr_code;
    public static final int list = R.id.list;
    public static final int qr_code_topbar = R.id.qr_code_topbar;
    public static final int rgFontSize = R.id.rgFontSize;
    public static final int rootLayout = R.id.rootLayout;
    public static final int topbar = R.id.topbar;
    public static final int tv1 = R.id.tv1;
    public static final int tv2 = R.id.tv2;
    public static final int tvClose = R.id.tvClose;
    public static final int tvContent = R.id.tvContent;
    public static final int tvPre = R.id.tvPre;
    public static final int tv_qr_code_length = R.id.tv_qr_code_length;
}
