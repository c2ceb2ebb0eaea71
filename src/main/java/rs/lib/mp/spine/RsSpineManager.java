/*
 * Owns one native spine manager per renderer. The constructor creates it from the renderer id,
 * keeps its pointer for other spine code to pass to native calls, and builds a SpineObjectRepo
 * bound to this manager. dispose sets the flag, disposes the repo, checks the native side's
 * consistency and then destroys the native manager.
 */
package rs.lib.mp.spine;

import rs.lib.android.RsAndroidNativeSpine;

import unnamed.Dispatcher;
import unnamed.NativeSpineHolder;
import unnamed.PixiRenderer;
import unnamed.Unit;

/**
 * Manages spine instances of a renderer.
 */
public final class RsSpineManager {
    private final PixiRenderer renderer;
    private final SpineObjectRepo spineObjectRepo;
    private final long pointer;
    private boolean isDisposed;

    public RsSpineManager(PixiRenderer renderer) {
        renderer.getClass();
        this.renderer = renderer;
        NativeSpineHolder.instance();
        this.pointer = RsAndroidNativeSpine.INSTANCE.createSpineManager(this.renderer.id);
        this.spineObjectRepo = new SpineObjectRepo(this);
    }

    public final PixiRenderer getRenderer() {
        return this.renderer;
    }

    public final SpineObjectRepo getSpineObjectRepo() {
        return this.spineObjectRepo;
    }

    public final long getPointer() {
        return this.pointer;
    }

    public final boolean isDisposed() {
        return this.isDisposed;
    }

    /**
     * Changes only the flag; native state is untouched.
     */
    public final void setDisposed(boolean b) {
        this.isDisposed = b;
    }

    /**
     * A failed consistency check does not stop the native manager from being destroyed; the error
     * is only raised later from the dispatcher.
     */
    public final void dispose() {
        this.isDisposed = true;
        this.spineObjectRepo.dispose();
        long pointer = this.pointer;
        if (!NativeSpineHolder.instance().checkConsistency(pointer)) {
            Dispatcher dispatcher = Dispatcher.instance();

            // reports the failed consistency check after a 500 ms delay
            dispatcher.schedule(RsSpineManager::createConsistencyError, 500L);
        }

        NativeSpineHolder.instance();
        RsAndroidNativeSpine.INSTANCE.destroySpineManager(pointer);
    }

    /**
     * Never returns normally; calling it always throws IllegalStateException.
     */
    public static final Unit createConsistencyError() {
        throw new IllegalStateException("DEFERRED 500 ms. SpineManager consistency failed");
    }
}
