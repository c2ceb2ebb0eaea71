/*
 * Wraps a native animation data pointer, which is 0 after construction until setCptr stores one.
 * The event and mix methods pass this pointer and their arguments to native spine code; the
 * renderer hash is only stored and exposed, not passed on.
 */
package rs.lib.mp.spine;

import rs.lib.android.RsAndroidNativeSpine;

import unnamed.NativeSpineHolder;

public final class SpineAnimationData {
    private long cptr;
    private final int rendererHash;

    public SpineAnimationData(int rendererHash) {
        this.rendererHash = rendererHash;
    }

    /**
     * True right after construction, since cptr starts at 0.
     */
    public final boolean isNull() {
        return this.cptr == 0L;
    }

    public final long getCptr() {
        return this.cptr;
    }

    public final void setCptr(long l) {
        this.cptr = l;
    }

    public final int getRendererHash() {
        return this.rendererHash;
    }

    public final boolean hasEvent(String name, int globalTrack, String eventName) {
        name.getClass();
        eventName.getClass();
        NativeSpineHolder.instance();
        return RsAndroidNativeSpine.INSTANCE.animDataHasEvent(this.cptr, name, globalTrack, eventName);
    }

    /**
     * Both event names are null-checked; order goes to native code unchanged.
     */
    public final void addEvent(String eventName, int order, String existentEventName) {
        eventName.getClass();
        existentEventName.getClass();
        NativeSpineHolder.instance();
        RsAndroidNativeSpine.INSTANCE.animDataAddEvent(this.cptr, eventName, order, existentEventName);
    }

    /**
     * Sets the mix duration used between the named from and to animations; both names are
     * null-checked.
     */
    public final void setMix(String from, String to, float duration) {
        from.getClass();
        to.getClass();
        NativeSpineHolder.instance();
        RsAndroidNativeSpine.INSTANCE.animDataSetMix(this.cptr, from, to, duration);
    }

    /**
     * Passes a mix duration for the pointer with no animation names.
     */
    public final void setDefaultMix(float duration) {
        NativeSpineHolder.instance();
        RsAndroidNativeSpine.INSTANCE.animDataSetDefaultMix(this.cptr, duration);
    }
}
