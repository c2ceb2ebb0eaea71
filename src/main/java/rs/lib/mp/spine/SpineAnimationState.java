/*
 * Wraps a native animation state pointer together with the hash of its renderer. Each method
 * passes the pointer, and for most calls the hash, to native spine code; those that create or look
 * up a track entry wrap the returned pointer in a SpineTrackEntry carrying the same hash.
 * Companion.onEvent turns a native event into a listener call by building new wrappers around the
 * raw pointers it receives.
 */
package rs.lib.mp.spine;

import rs.lib.android.RsAndroidNativeSpine;

import unnamed.DefaultConstructorMarker;
import unnamed.NativeSpineHolder;

public final class SpineAnimationState {
    public static final SpineAnimationState.Companion Companion = new SpineAnimationState.Companion((DefaultConstructorMarker) null);
    /**
     * 0 until setCptr stores a pointer; isNull reports that state.
     */
    private long cptr;
    private final int rendererHash;

    public SpineAnimationState(int rendererHash) {
        this.rendererHash = rendererHash;
    }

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

    /**
     * The returned entry pointer is wrapped as is, without the 0 check that getCurrent makes.
     */
    public final SpineTrackEntry setAnimation(int trackIndex, String name, boolean loop) {
        name.getClass();
        NativeSpineHolder.instance();
        long entryCptr = RsAndroidNativeSpine.INSTANCE.animStateSetAnimation(this.cptr, this.rendererHash, trackIndex, name, loop);
        return new SpineTrackEntry(entryCptr, this.rendererHash);
    }

    /**
     * Same as setAnimation but queues the animation on the track after the given delay.
     */
    public final SpineTrackEntry addAnimation(int trackIndex, String name, boolean loop, float delay) {
        name.getClass();
        NativeSpineHolder.instance();
        long entryCptr = RsAndroidNativeSpine.INSTANCE.animStateAddAnimation(this.cptr, this.rendererHash, trackIndex, name, loop, delay);
        return new SpineTrackEntry(entryCptr, this.rendererHash);
    }

    /**
     * Queues an empty animation with its own mix duration and delay; the returned pointer is
     * wrapped without a 0 check.
     */
    public final SpineTrackEntry addEmptyAnimation(int index, float mixDuration, float delay) {
        NativeSpineHolder.instance();
        long entryCptr = RsAndroidNativeSpine.INSTANCE.animStateAddEmptyAnimation(this.cptr, this.rendererHash, index, mixDuration, delay);
        return new SpineTrackEntry(entryCptr, this.rendererHash);
    }

    /**
     * Returns null instead of a wrapper when the native call gives a 0 pointer.
     */
    public final SpineTrackEntry getCurrent(int globalTrack) {
        NativeSpineHolder.instance();
        long entryCptr = RsAndroidNativeSpine.INSTANCE.animStateGetCurrent(this.cptr, globalTrack);
        if (entryCptr != 0L) {
            return new SpineTrackEntry(entryCptr, this.rendererHash);
        } else {
            return null;
        }
    }

    public final boolean hasAnimation(String name) {
        name.getClass();
        NativeSpineHolder.instance();
        return RsAndroidNativeSpine.INSTANCE.animStateHasAnimation(this.cptr, this.rendererHash, name);
    }

    public final float getAnimationDuration(String name) {
        name.getClass();
        NativeSpineHolder.instance();
        return RsAndroidNativeSpine.INSTANCE.animStateGetAnimationDuration(this.cptr, this.rendererHash, name);
    }

    /**
     * The listener must be non-null; it goes to native code together with the renderer hash.
     */
    public final void setListener(SpineAnimationStateListener listener) {
        listener.getClass();
        NativeSpineHolder.instance();
        RsAndroidNativeSpine.INSTANCE.animStateSetListener(this.cptr, this.rendererHash, (SpineAnimationStateListener) listener);
    }

    /**
     * Clears every track, where clearTrack takes just one track index.
     */
    public final void clearTracks() {
        NativeSpineHolder.instance();
        RsAndroidNativeSpine.INSTANCE.animStateClearTracks(this.cptr);
    }

    public final void clearTrack(int globalTrack) {
        NativeSpineHolder.instance();
        RsAndroidNativeSpine.INSTANCE.animStateClearTrack(this.cptr, globalTrack);
    }

    /**
     * Like addEmptyAnimation but takes a fade-out duration and no delay; the result is wrapped
     * without a 0 check.
     */
    public final SpineTrackEntry setEmptyAnimation(int globalTrack, float fadeOutDuration) {
        NativeSpineHolder.instance();
        long entryCptr = RsAndroidNativeSpine.INSTANCE.animStateSetEmptyAnimation(this.cptr, this.rendererHash, globalTrack, fadeOutDuration);
        return new SpineTrackEntry(entryCptr, this.rendererHash);
    }

    /**
     * Applies the fade-out to all tracks and returns nothing.
     */
    public final void setEmptyAnimations(float fadeOutDuration) {
        NativeSpineHolder.instance();
        RsAndroidNativeSpine.INSTANCE.animStateSetEmptyAnimations(this.cptr, this.rendererHash, fadeOutDuration);
    }

    public final void setTimeScale(float value) {
        NativeSpineHolder.instance();
        RsAndroidNativeSpine.INSTANCE.animStateSetTimeScale(this.cptr, value);
    }

    /**
     * Both queue methods pass only the pointer, with no renderer hash.
     */
    public final void enableQueue() {
        NativeSpineHolder.instance();
        RsAndroidNativeSpine.INSTANCE.animStateEnableQueue(this.cptr);
    }

    public final void disableQueue() {
        NativeSpineHolder.instance();
        RsAndroidNativeSpine.INSTANCE.animStateDisableQueue(this.cptr);
    }

    public static final class Companion {
        /**
         * Delegates to the private constructor.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * eventName is checked before the listener, so a null name throws even when there is no
         * listener; a null listener otherwise means nothing happens. Each call builds a new state
         * wrapper taking its hash from the listener, so it is a different object from any existing
         * SpineAnimationState.
         */
        public final void onEvent(SpineAnimationStateListener listener, long stateCptr, int trackIndex, long entryCptr, String eventName) {
            eventName.getClass();
            if (listener != null) {
                SpineAnimationState state = new SpineAnimationState(listener.getRendererHash());
                state.setCptr(stateCptr);
                SpineTrackEntry trackEntry = new SpineTrackEntry(entryCptr, listener.getRendererHash());
                listener.onEvent(state, trackIndex, trackEntry, eventName);
            }

        }

        private Companion() {
        }
    }
}
