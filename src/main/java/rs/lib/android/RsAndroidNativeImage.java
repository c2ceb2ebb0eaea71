/*
 * Declares native image routines on one shared instance: decoding from memory, reading basic info,
 * resizing, colour keying, inverting, blurring, blending and copying channels of byte pixel
 * buffers, all run in native code.
 */
package rs.lib.android;

public final class RsAndroidNativeImage {
    public static final RsAndroidNativeImage INSTANCE = new RsAndroidNativeImage();

    public native byte[] loadFromMemory(byte[] data, int length, int[] info);

    public native boolean getBasicInfo(byte[] data, int[] info);

    public native byte[] resize(byte[] pixels, int[] size, int width, int height, int channels, boolean smooth);

    public native void setTransparentColor(byte[] pixels, int channels, long color);

    public native void invert(byte[] pixels);

    public native void gaussianBlur(byte[] pixels, int[] size, int radius, int channels);

    public native void blend(byte[] target, byte[] source, int[] size, int mode);

    public native void copyChannel(byte[] target, byte[] source, int channels, int fromChannel, int toChannel);
}
