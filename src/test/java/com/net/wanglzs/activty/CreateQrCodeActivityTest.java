/*
 * Checks the QR code page. Typing updates the length counter and pressing create puts a bitmap
 * into iv_qr_code. The bitmap is then decoded with ZXing to prove that it holds the typed text.
 * With no text, a toast appears and no image is set. Native graphics mode gives the bitmap real
 * pixels to read.
 */
package com.net.wanglzs.activty;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.*;
import com.google.zxing.*;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.pkse.wenhs.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreateQrCodeActivityTest {

    @Test
    public void typedTextBecomesReadableQrCode() throws Exception {
        CreateQrCodeActivity a = Robolectric.buildActivity(CreateQrCodeActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.et_qr_code)).setText("测速 12345");
        // The text is two Chinese characters, a space and five digits: 8 characters against a
        // limit of 150.
        assertEquals("8/150", ((TextView) a.findViewById(R.id.tv_qr_code_length)).getText().toString());
        a.findViewById(R.id.btn_create_qr_code).performClick();

        ImageView iv = a.findViewById(R.id.iv_qr_code);
        Bitmap bmp = ((BitmapDrawable) iv.getDrawable()).getBitmap();
        int w = bmp.getWidth(), h = bmp.getHeight();
        int[] px = new int[w * h];
        // getPixels fills ARGB ints row by row with stride w, the layout RGBLuminanceSource
        // expects.
        bmp.getPixels(px, 0, w, 0, 0, w, h);
        BinaryBitmap bin = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, px)));
        assertEquals("测速 12345", new QRCodeReader().decode(bin).getText());
    }

    @Test
    public void emptyTextAsksForText() {
        CreateQrCodeActivity a = Robolectric.buildActivity(CreateQrCodeActivity.class).setup().get();
        a.findViewById(R.id.btn_create_qr_code).performClick();
        assertEquals("请输入文本信息！", ShadowToast.getTextOfLatestToast());
        assertNull(((ImageView) a.findViewById(R.id.iv_qr_code)).getDrawable());
    }
}
