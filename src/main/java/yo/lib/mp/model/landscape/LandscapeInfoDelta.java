/*
 * Records which parts of one LandscapeInfo changed: the flags all, manifest and horizon level,
 * plus isModified and isThreadCopy markers. Instances travel as message payloads and are collected
 * into a LandscapeInfoCollectionDelta under the info's id.
 */
package yo.lib.mp.model.landscape;

import org.jetbrains.annotations.NotNull;

final public class LandscapeInfoDelta {
    public LandscapeInfoDelta(@NotNull LandscapeInfo info) {
        this.info = info;
    }
    @NotNull
    public final LandscapeInfo getInfo() {
        return info;
    }

    public final boolean getAll() {
        return all;
    }

    /**
     * Sets isModified to true even when all is false.
     */
    public final void setAll(boolean all) {
        this.isModified = true;
        this.all = all;
    }

    public final boolean getManifest() {
        return this.manifest;
    }

    /**
     * Unlike setAll and setHorizonLevel, this setter leaves isModified untouched.
     */
    public final void setManifest(boolean manifest) {
        this.manifest = manifest;
    }

    public final boolean getHorizonLevel() {
        return this.horizonLevel;
    }

    /**
     * Like setAll, this marks the delta as modified whatever value is passed.
     */
    public final void setHorizonLevel(boolean horizonLevel) {
        this.isModified = true;
        this.horizonLevel = horizonLevel;
    }

    public final boolean isModified() {
        return this.isModified;
    }

    /**
     * The only setter that can clear isModified.
     */
    public final void setModified(boolean isModified) {
        this.isModified = isModified;
    }

    public final boolean isThreadCopy() {
        return this.isThreadCopy;
    }

    /**
     * Stored here only; no code shown reads it.
     */
    public final void setThreadCopy(boolean isThreadCopy) {
        this.isThreadCopy = isThreadCopy;
    }

    private final LandscapeInfo info;
    private boolean all;
    private boolean manifest;
    private boolean horizonLevel;
    private boolean isModified;
    private boolean isThreadCopy;

}
