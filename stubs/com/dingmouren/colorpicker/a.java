/** 替身：代替 Maven Central 上没有的 dingmouren ColorPicker 库（com.dingmouren.colorpicker），只含本应用调用的成员。 */
package com.dingmouren.colorpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

/**
 * 选色对话框：色块预览加红、绿、蓝（可选透明度）拖动条
 */
public class a {

    private static final String[] NAMES = {"透明度", "红", "绿", "蓝"};
    private static final int[] SHIFTS = {24, 16, 8, 0};

    private final AlertDialog dialog;
    private int color;

    /**
     * @param color    初始颜色
     * @param alpha    是否可调透明度，否则颜色不透明
     * @param listener 选色监听
     */
    public a(Context context, int color, boolean alpha, final b listener) {
        this.color = alpha ? color : color | 0xff000000;
        final int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        final View swatch = new View(context);
        swatch.setBackgroundColor(this.color);
        layout.addView(swatch, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, padding * 3));
        for (int i = alpha ? 0 : 1; i < SHIFTS.length; i++) {
            final int shift = SHIFTS[i];
            SeekBar bar = new SeekBar(context);
            bar.setContentDescription(NAMES[i]);
            bar.setMax(255);
            bar.setProgress((this.color >>> shift) & 0xff);
            bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    a.this.color = (a.this.color & ~(0xff << shift)) | (progress << shift);
                    swatch.setBackgroundColor(a.this.color);
                    listener.b(a.this, a.this.color);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            layout.addView(bar);
        }
        dialog = new AlertDialog.Builder(context)
                .setTitle("选择颜色")
                .setView(layout)
                .setPositiveButton("确定", (d, which) -> listener.c(this, this.color))
                .setNegativeButton("取消", (d, which) -> listener.a(this))
                .setOnCancelListener(d -> listener.a(this))
                .create();
    }

    /** 显示对话框 */
    public void E() {
        dialog.show();
    }
}
