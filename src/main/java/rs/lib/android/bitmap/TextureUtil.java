package rs.lib.android.bitmap;

import android.graphics.Bitmap;

import rs.core.MpLoggerKt;

import unnamed.StringUtils;
import unnamed.TextureData;

/**
 * Util functions for working with textures.
 */
public final class TextureUtil {
    public static final TextureUtil instance;


    public final native void convert_argb_to_rgba(byte[] bytes, int idx);

    /**
     * Packs each pixel as A, R, G, B bytes taken from the packed ARGB ints that getPixels returns,
     * so 0x80FF0000 becomes 80 FF 00 00, for convert_argb_to_rgba to reorder. The result holds
     * width * height * 4 bytes.
     */
    public static byte[] bitmapToArgbBytes(Bitmap b) {
        int w = b.getWidth();
        int h = b.getHeight();

        int count = w * h;

        int[] pixels = new int[count];
        b.getPixels(pixels, 0, w, 0, 0, w, h);

        byte[] result = new byte[count * 4];
        for (int i = 0; i < count; i++) {
            int idx = i * 4;
            int p = pixels[i];
            result[idx] = (byte) (p >> 24 & 255);
            result[idx + 1] = (byte) (p >> 16 & 255);
            result[idx + 2] = (byte) (p >> 8 & 255);
            result[idx + 3] = (byte) (p & 255);
        }

        return result;
    }

    public static final TextureData convertToRgba(Bitmap bitmap, String name, int bitShift) {
        byte[] bytes = bitmapToArgbBytes(bitmap);
        long t1 = System.currentTimeMillis();

        // Converts the buffer in place in native code, so the same array is handed to TextureData
        // afterwards.
        instance.convert_argb_to_rgba(bytes, bitShift);

        float t2 = (System.currentTimeMillis() - t1) / 1000.0F;
        double dt = t2;
        // Only conversions slower than half a second are logged and reported. The reported value
        // is whole seconds rounded down, so 1.7 s is sent as 1.0.
        if (dt > 0.5D) {
            MpLoggerKt.p(StringUtils.stringBuilderOf("convertARGB_8888toRGBA_8888(), width=", bitmap.getWidth(), ", height=",
                    bitmap.getHeight(), ", ").append(t2).append("s").toString());
            MpLoggerKt.analyticsAssert("argb-rgba pause", "" + Math.floor(dt));
        }

        return new TextureData(bytes, bitmap.getWidth(), bitmap.getHeight());
    }

    static {
        TextureUtil textureUtil = new TextureUtil();
        instance = textureUtil;
    }
}
