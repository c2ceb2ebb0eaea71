/*
 * Declares native entry points on one shared instance: GL buffer uploads from float or short
 * arrays, a texture-load hook, and the NativeApi consistency check, flag simulation and flag
 * vertex update.
 */
package rs.lib.android;

import unnamed.NativeApi;

public final class RsAndroidNative implements NativeApi {
    /**
     * No library is loaded here, so the native code must already be loaded before any call.
     */
    public static final RsAndroidNative INSTANCE = new RsAndroidNative();

    @Override
    public native boolean checkConsistency(long handle);

    public final native void glBufferDataF(int target, long size, float[] data, int usage);

    public final native void glBufferDataS(int target, long size, short[] data, int usage);

    public native void onTextureLoad(int texture, int width, int height, int format);

    @Override
    public native void flagSimulate(float dt, float damping, float[] positions, float[] oldPositions, float[] accelerations, float[] restLengths, float[] wind, float[] pins, int[] links);

    @Override
    public native void flagUpdateVertices(float width, float height, float[] positions, float[] vertices, short[] indices);
}
