package rs.lib.mp.spine;

import rs.lib.android.RsAndroidNativeSpine;

import unnamed.NativeSpineHolder;

/**
 * Wraps a native bone pointer and its renderer hash. Every getter and setter calls native code
 * with the pointer on each use, so no value is cached here; only isNull is worked out once, in the
 * constructor.
 */
public final class SpineBone {
    private final long cptr;
    private final boolean isNull;
    private final int rendererHash;

    public SpineBone(long cptr, int rendererHash) {
        this.cptr = cptr;
        this.rendererHash = rendererHash;
        // Fixed at construction, which matches cptr being final.
        this.isNull = this.cptr == 0L;
    }

    public final long getCptr() {
        return this.cptr;
    }

    public final int getRendererHash() {
        return this.rendererHash;
    }

    public final boolean isNull() {
        return this.isNull;
    }

    /**
     * getX and getY read the local position, getWorldX and getWorldY the world position, each
     * through its own native call.
     */
    public final float getX() {
        NativeSpineHolder.instance();
        return RsAndroidNativeSpine.INSTANCE.boneGetX(this.cptr);
    }

    public final void setX(float value) {
        NativeSpineHolder.instance();
        RsAndroidNativeSpine.INSTANCE.boneSetX(this.cptr, value);
    }

    public final float getY() {
        NativeSpineHolder.instance();
        return RsAndroidNativeSpine.INSTANCE.boneGetY(this.cptr);
    }

    public final void setY(float value) {
        NativeSpineHolder.instance();
        RsAndroidNativeSpine.INSTANCE.boneSetY(this.cptr, value);
    }

    public final float getWorldX() {
        NativeSpineHolder.instance();
        return RsAndroidNativeSpine.INSTANCE.boneGetWorldX(this.cptr);
    }

    public final void setWorldX(float value) {
        NativeSpineHolder.instance();
        RsAndroidNativeSpine.INSTANCE.boneSetWorldX(this.cptr, value);
    }

    public final float getWorldY() {
        NativeSpineHolder.instance();
        return RsAndroidNativeSpine.INSTANCE.boneGetWorldY(this.cptr);
    }

    public final void setWorldY(float value) {
        NativeSpineHolder.instance();
        RsAndroidNativeSpine.INSTANCE.boneSetWorldY(this.cptr, value);
    }

    /**
     * Scale is read as one value but set per axis with setScaleX and setScaleY.
     */
    public final float getScale() {
        NativeSpineHolder.instance();
        return RsAndroidNativeSpine.INSTANCE.boneGetScale(this.cptr);
    }

    public final void setScaleX(float value) {
        NativeSpineHolder.instance();
        RsAndroidNativeSpine.INSTANCE.boneSetScaleX(this.cptr, value);
    }

    public final void setScaleY(float value) {
        NativeSpineHolder.instance();
        RsAndroidNativeSpine.INSTANCE.boneSetScaleY(this.cptr, value);
    }

    /**
     * Activity is read and written through native code on each call.
     */
    public final boolean isActive() {
        NativeSpineHolder.instance();
        return RsAndroidNativeSpine.INSTANCE.boneIsActive(this.cptr);
    }

    public final void setActive(boolean value) {
        NativeSpineHolder.instance();
        RsAndroidNativeSpine.INSTANCE.boneSetActive(this.cptr, value);
    }
}
