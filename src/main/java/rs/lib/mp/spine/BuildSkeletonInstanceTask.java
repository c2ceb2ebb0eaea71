/*
 * Worker job that asks the native spine layer to build a skeleton instance for one spine manager
 * and keeps the handle that comes back. doStart picks the native call from the byte data: with
 * neither atlas nor skeleton bytes it calls createInstanceFromCache with the paths alone,
 * otherwise addSkeleton with the paths and the bytes. Either way the three-slot cptr array goes
 * along, and done is called right after.
 */
package rs.lib.mp.spine;

import rs.lib.android.RsAndroidNativeSpine;

import unnamed.NativeSpine;
import unnamed.NativeSpineHolder;
import unnamed.WorkerJob;

/**
 * Builds a skeleton instance
 */
public final class BuildSkeletonInstanceTask extends WorkerJob {
    private final RsSpineManager spineManager;
    private final String atlasPath;
    private final String[] skelPaths;
    private final byte[] atlasData;
    private final byte[][] skeletonsData;
    /**
     * Stays -1 until doStart stores the value returned by the native call.
     */
    private int skeletonHandle;
    /**
     * Starts as three zeros and is handed to the native call on either path; callers read it
     * through getCptr.
     */
    private final long[] cptr;

    public BuildSkeletonInstanceTask(RsSpineManager spineManager, String atlasPath, String[] skelPaths, byte[] atlasData, byte[][] skeletonsData) {
        super();
        // These getClass calls act as null checks: a null manager, atlas path or path array throws
        // NullPointerException here, while either byte array may be null.
        spineManager.getClass();
        atlasPath.getClass();
        skelPaths.getClass();
        this.spineManager = spineManager;
        this.atlasPath = atlasPath;
        this.skelPaths = skelPaths;
        this.atlasData = atlasData;
        this.skeletonsData = skeletonsData;
        this.skeletonHandle = -1;
        this.cptr = new long[]{0L, 0L, 0L};
    }

    @Override
    public void doStart() {
        // The cache path runs only when both byte arrays are null; if just one is set, addSkeleton
        // still gets both, the other as null.
        if (this.atlasData == null && this.skeletonsData == null) {
            NativeSpineHolder.instance();
            NativeSpine nativeSpine = RsAndroidNativeSpine.INSTANCE;
            long[] cptr = this.cptr;
            int rendererHash = this.spineManager.getRenderer().hashCode();
            long pointer = this.spineManager.getPointer();
            String atlasPath = this.atlasPath;
            String[] skelPaths = this.skelPaths;
            this.skeletonHandle = nativeSpine.createInstanceFromCache(rendererHash, pointer, atlasPath, skelPaths, cptr);
        } else {
            NativeSpineHolder.instance();
            NativeSpine nativeSpine = RsAndroidNativeSpine.INSTANCE;
            int rendererHash = this.spineManager.getRenderer().hashCode();
            long pointer = this.spineManager.getPointer();
            String atlasPath = this.atlasPath;
            String[] skelPaths = this.skelPaths;
            byte[] atlasData = this.atlasData;
            byte[][] skeletonsData = this.skeletonsData;
            long[] cptr1 = this.cptr;
            this.skeletonHandle = nativeSpine.addSkeleton(rendererHash, pointer, atlasPath, skelPaths, atlasData, skeletonsData, cptr1);
        }

        // done is called in the same call as the native work, so the handle is already stored when
        // the job reports done.
        this.done();
    }

    public final byte[] getAtlasData() {
        return this.atlasData;
    }

    public final String getAtlasPath() {
        return this.atlasPath;
    }

    public final long[] getCptr() {
        return this.cptr;
    }

    public final String[] getSkelPaths() {
        return this.skelPaths;
    }

    public final int getSkeletonHandle() {
        return this.skeletonHandle;
    }

    /**
     * Lets a caller overwrite the stored handle after the build.
     */
    public final void setSkeletonHandle(int i) {
        this.skeletonHandle = i;
    }

    public final byte[][] getSkeletonsData() {
        return this.skeletonsData;
    }

    public final RsSpineManager getSpineManager() {
        return this.spineManager;
    }
}
