/*
 * Turns text into a square QR code bitmap and can draw a scaled logo over its center. Each shorter
 * overload fills in one default and calls the next: no logo, then black modules, then a logo at
 * 0.2 of the code width, then UTF-8 text, error correction level H and a margin of 1. The full
 * overload encodes with ZXing and paints dark modules in the chosen color and light ones opaque
 * white. It then hands the bitmap to addLogo when a logo is given. If encoding fails it returns
 * null.
 */
package com.king.zxing.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.Log;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

/**
 * 二维码生成工具
 */
public final class CodeUtils {

    /**
     * 创建二维码
     *
     * @param contents 二维码的文本
     * @param size     生成大小
     * @return 二维码Bitmap
     */
    public static Bitmap createQRCode(String contents, int size) {
        return createQRCode(contents, size, null);
    }


    /**
     * <创建二维码>
     */
    public static Bitmap createQRCode(String contents, int size, Bitmap logo) {
        return createQRCode(contents, size, logo, Color.BLACK);
    }

    /**
     * <创建带Logo的二维码>
     */
    public static Bitmap createQRCode(String contents, int size, Bitmap logo, int color) {
        return createQRCode(
                contents,
                size,
                logo,
                0.2F,
                color);
    }

    /**
     * <创建指定色彩的二维码>
     */
    public static Bitmap createQRCode(String contents, int size, Bitmap logo, float ratioOfBmp, int color) {
        Map<EncodeHintType, Object> hints = new HashMap<EncodeHintType, Object>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        // Level H is the highest correction level, so the code keeps the most redundancy for the
        // modules a centered logo hides.
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.MARGIN, 1);
        return createQRCode(contents, size, logo, ratioOfBmp, hints, color);
    }

    public static Bitmap createQRCode(String contents,
                                      int size,
                                      Bitmap logo,
                                      float ratioOfBmp,
                                      Map<EncodeHintType, ?> hints,
                                      int color) {
        try {
            // The matrix is requested at size by size, so each cell maps to exactly one pixel in
            // the loop below.
            BitMatrix matrix = new QRCodeWriter().encode(contents, BarcodeFormat.QR_CODE, size, size, hints);
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    if (matrix.get(x, y)) {
                        // Pixels are stored row by row: with size 200, the cell at x=3, y=2 lands
                        // at index 2*200+3 = 403.
                        pixels[y * size + x] = color;
                    } else {
                        pixels[y * size + x] = 0xffffffff;
                    }
                }
            }
            Bitmap code = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            code.setPixels(pixels, 0, size, 0, 0, size, size);
            // Without a logo the plain code bitmap is returned as is.
            return logo == null ? code : addLogo(code, logo, ratioOfBmp);
        } catch (WriterException e) {
            // Encoding errors are only logged, and the method falls through to return null, so
            // callers must check for null.
            Log.w(com.king.zxing.a.c, e.getMessage());
        }
        return null;
    }

    /**
     * 将logoBmp绘制到srcBmp上
     *
     * @param srcBmp  二维码bmp
     * @param logoBmp logo
     * @return 最终的二维码图片
     */
    private static Bitmap addLogo(Bitmap srcBmp, Bitmap logoBmp, float ratioOfBmp) {
        if (null == srcBmp) {
            return null;
        }
        if (null == logoBmp) {
            return srcBmp;
        }
        int srcWidth = srcBmp.getWidth();
        int srcHeight = srcBmp.getHeight();
        int logoWidth = logoBmp.getWidth();
        int logoHeight = logoBmp.getHeight();
        // A source with no area gives null, while a logo with no area leaves the code unchanged.
        if (srcWidth == 0 || srcHeight == 0) {
            return null;
        }
        if (logoWidth == 0 || logoHeight == 0) {
            return srcBmp;
        }
        // logo宽度缩放为二维码宽度的ratioOfBmp倍
        float scaleFactor = srcWidth * ratioOfBmp / logoWidth;
        // The code and logo are drawn onto a new bitmap, so neither input bitmap is modified.
        Bitmap resultBmp = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.ARGB_8888);
        try {
            Canvas cs = new Canvas(resultBmp);
            cs.drawBitmap(srcBmp, 0, 0, null);
            // Scaling pivots on the bitmap center, so the logo stays centered. For a 400 px code,
            // ratio 0.2 and a 100 px logo, the factor is 0.8 and the logo is drawn 80 px wide.
            cs.scale(scaleFactor, scaleFactor,
                    srcWidth / 2, srcHeight / 2);
            // The logo is placed centered in unscaled coordinates, and the scale set above then
            // shrinks or grows it around that same center.
            cs.drawBitmap(logoBmp, (srcWidth - logoWidth) / 2, (srcHeight - logoHeight) / 2, null);
            cs.save();
            cs.restore();
        } catch (Exception e) {
            Log.w(com.king.zxing.a.c, e.getMessage());
            resultBmp = null;
        }
        return resultBmp;
    }
}
