package rs.lib.mp.spine;

import unnamed.DisplayObject;

/**
 * A spine skeleton on the stage: its skeleton, animation state and state data over the native
 * runtime. update(dt) advances the animation while playing.
 */
public class SpineObject extends DisplayObject {
    public final SpineSkeleton skeleton = new SpineSkeleton();
    public final SpineAnimationState state;
    public final SpineAnimationData stateData;
    // The hash of the renderer whose spine manager holds the skeleton (set by load).
    public int rendererHash;
    public int skeletonId = -1;
    public boolean playing;
    public boolean loaded;
    public float defaultMix;
    // The atlas texture of the skeleton; null until it is loaded.
    public unnamed.TextureRef texture;

    public SpineObject(int rendererHash) {
        this.rendererHash = rendererHash;
        // state and stateData keep this constructor hash. load changes only this object's
        // rendererHash field.
        this.state = new SpineAnimationState(rendererHash);
        this.stateData = new SpineAnimationData(rendererHash);
    }

    // Builds the skeleton in the manager from its atlas and skeleton paths; art that is missing gives one made from the names alone.
    public void load(RsSpineManager manager, String atlasPath, String[] skelPaths) {
        // The handle and pointers are read right after start(), so this relies on start() having
        // built them by the time it returns.
        BuildSkeletonInstanceTask task = new BuildSkeletonInstanceTask(manager, atlasPath, skelPaths, new byte[0], new byte[0][]);
        task.start();
        // Registering the task lets the repo's dispose() free the skeleton later.
        manager.getSpineObjectRepo().add(task);
        rendererHash = manager.getRenderer().hashCode();
        skeletonId = task.getSkeletonHandle();
        // getCptr() holds three native pointers, in order: skeleton, animation state, state data.
        skeleton.cptr = task.getCptr()[0];
        state.setCptr(task.getCptr()[1]);
        stateData.setCptr(task.getCptr()[2]);
        // A negative handle means no skeleton was built. loaded stays false and the skeletonId
        // checks below skip every native call.
        loaded = skeletonId >= 0;
    }

    public SpineSkeleton getSkeleton() {
        return skeleton;
    }

    public SpineAnimationState getState() {
        return state;
    }

    public SpineAnimationData getStateData() {
        return stateData;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setDefaultMix(float mix) {
        this.defaultMix = mix;
    }

    public SpineTrackEntry setAnimation(int track, String name, boolean loop, boolean reset) {
        // With reset, the skeleton goes back to its setup pose before the new animation is set.
        if (reset) skeleton.setToSetupPose();
        return state.setAnimation(track, name, loop);
    }

    public void update(float dt) {
        // A skeletonId below 0 means nothing is loaded, so no time is advanced.
        if (skeletonId >= 0) rs.lib.android.RsAndroidNativeSpine.INSTANCE.update(rendererHash, skeletonId, dt);
    }

    public void setSlotColor4(String slotName, float[] color) {
        if (skeletonId >= 0) rs.lib.android.RsAndroidNativeSpine.INSTANCE.setSlotColor4(rendererHash, skeletonId, slotName, color);
    }

    public unnamed.Vector2F getBonePosition(String boneName) {
        // Unlike the calls around it, this checks the skeleton's pointer rather than skeletonId.
        return skeleton.getBoneWorldPosition(boneName);
    }

    public void setBonePosition(String boneName, unnamed.Vector2F position) {
        if (skeletonId >= 0) rs.lib.android.RsAndroidNativeSpine.INSTANCE.setBonePosition(rendererHash, skeletonId, boneName, position.data[0], position.data[1]);
    }

    public void setBoneScale(String boneName, unnamed.Vector2F scale) {
        if (skeletonId >= 0) rs.lib.android.RsAndroidNativeSpine.INSTANCE.setBoneScale(rendererHash, skeletonId, boneName, scale.data[0], scale.data[1]);
    }

    public void setAttachment(String slotName, String attachmentName) {
        skeleton.setAttachment(slotName, attachmentName);
    }

    // Colour multipliers and offsets (r, g, b, a each) for a slot, and for its attached skeletons when recursive.
    public void setSlotColorTransform(String slotName, float[] transform) {
        setSlotColorTransform(slotName, transform, false);
    }

    public void setSlotColorTransform(String slotName, float[] transform, boolean recursive) {
        if (skeletonId < 0) return;
        // transform must hold at least 4 floats, or copyOfRange throws. Missing offsets up to 8
        // are padded with zeros. Example: requestColorTransform() gives multipliers 1,1,1,1 and
        // offsets 0,0,0,0.
        float[] multipliers = java.util.Arrays.copyOfRange(transform, 0, 4);
        float[] offsets = java.util.Arrays.copyOfRange(transform, 4, 8);
        rs.lib.android.RsAndroidNativeSpine.INSTANCE.setSlotColorTransform(rendererHash, skeletonId, slotName, multipliers, offsets, recursive);
    }

    // Detaches what was attached to the slot.
    public void removeSkeletonFromSlot(String slotName) {
        skeleton.setAttachment(slotName, null);
    }

    // A fresh colour transform that changes nothing: multipliers 1, offsets 0.
    public float[] requestColorTransform() {
        return new float[]{1f, 1f, 1f, 1f, 0f, 0f, 0f, 0f};
    }

    // The skeleton's bounding box (x, y, width, height) in mode 0 (current pose) or 1 (setup pose); empty while none is loaded.
    public unnamed.HitRect getBounds(int mode) {
        unnamed.HitRect r = new unnamed.HitRect();
        if (skeletonId < 0) return r;
        float[] out = new float[4];
        rs.lib.android.RsAndroidNativeSpine.INSTANCE.getBounds(rendererHash, skeletonId, mode, out);
        r.set(out[0], out[1], out[2], out[3]);
        return r;
    }

    public unnamed.TextureRef getTexture() {
        return texture;
    }

    /**
     * Draws the follower's skeleton in the slot as the named attachment, at (x + relX, y + relY)
     * in the slot, rotated by angle and scaled by scaleFactor; flip mirrors it. The bend limits
     * are not used by the runtime.
     */
    public void attachActorToSlot(String slotName, String attachment, float x, float y, float angle, float bendPositive, float bendNegative, float relX, float relY, float scaleFactor, boolean flip, yo.lib.mp.gl.landscape.actor.LandscapeActor follower) {
        // follower.content must be a SpineObject, or this throws ClassCastException before any
        // check.
        SpineObject child = (SpineObject) follower.content;
        // Both skeletons must be loaded, or nothing is attached.
        if (skeletonId < 0 || child.skeletonId < 0) return;
        // scaleFactor is passed once as is and once as its absolute value, so a negative factor
        // keeps the second scale positive.
        rs.lib.android.RsAndroidNativeSpine.INSTANCE.attachSkeletonToSlot(rendererHash, skeletonId, slotName, attachment,
                x + relX, y + relY, scaleFactor, Math.abs(scaleFactor), angle, 0f, 0f, child.rendererHash, child.skeletonId, 1.0f, flip);
    }

    // Only skins whose names start with this are used (null: any).
    public String skinPrefix;
}
