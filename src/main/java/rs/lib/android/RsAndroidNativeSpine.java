/*
 * Binds NativeSpineApi to native Spine runtime calls through one shared instance. Native objects
 * are reached in two ways: long handles for managers, skins, skeletons, bones, animation states,
 * track entries and animation data, and pairs of manager id and skeleton id for loaded skeleton
 * instances. Managers and composite skins have matching create and destroy calls. Each out array
 * passed to a getter call receives its results from native code.
 */
package rs.lib.android;

import rs.lib.mp.spine.SpineAnimationStateListener;

import unnamed.NativeSpineApi;

public final class RsAndroidNativeSpine implements NativeSpineApi {
    public static final RsAndroidNativeSpine INSTANCE = new RsAndroidNativeSpine();

    @Override
    public native int freeSkeleton(int managerId, int skeletonId, boolean releaseCache);

    /**
     * The returned handle is passed as manager to addSkeleton and createInstanceFromCache, and
     * must be given to destroySpineManager once it is no longer needed.
     */
    @Override
    public native long createSpineManager(String name);

    @Override
    public native void destroySpineManager(long manager);

    /**
     * Children are combined into the skin with skinAddChild; the skin is applied with
     * skeletonSetSkinObj and freed with destroyCompositeSkin.
     */
    @Override
    public native long createCompositeSkin(String name);

    @Override
    public native void destroyCompositeSkin(long skin);

    @Override
    public native void skinAddChild(long skin, long child);

    @Override
    public native long skeletonFindSkin(long skeleton, String name);

    @Override
    public native void skeletonSetToSetupPose(long skeleton);

    /**
     * Sets a skin by name, while skeletonSetSkinObj sets one by handle, such as a composite skin.
     */
    @Override
    public native void skeletonSetSkin(long skeleton, String name);

    @Override
    public native void skeletonSetSkinObj(long skeleton, long skin);

    /**
     * Valid indexes for skeletonGetSlotAt run from 0 to this count minus one, so a count of 3
     * gives 0, 1 and 2.
     */
    @Override
    public native int skeletonGetSlotCount(long skeleton);

    @Override
    public native String skeletonGetSlotAt(long skeleton, int index);

    /**
     * The returned bone handle is what the bone getter and setter calls below take.
     */
    @Override
    public native long skeletonFindBone(long skeleton, String name);

    @Override
    public native boolean skeletonHasSlot(long skeleton, String name);

    @Override
    public native void skeletonSetAttachment(long skeleton, String slotName, String attachmentName);

    @Override
    public native String skeletonGetSkin(long skeleton);

    @Override
    public native void skeletonSetScaleX(long skeleton, float scale);

    @Override
    public native void skeletonSetScaleY(long skeleton, float scale);

    @Override
    public native float boneGetX(long bone);

    @Override
    public native float boneGetY(long bone);

    @Override
    public native float boneGetScale(long bone);

    /**
     * World coordinates include parent bone transforms, unlike the local values from boneGetX and
     * boneGetY.
     */
    @Override
    public native float boneGetWorldX(long bone);

    @Override
    public native float boneGetWorldY(long bone);

    @Override
    public native boolean boneIsActive(long bone);

    @Override
    public native void boneSetX(long bone, float value);

    @Override
    public native void boneSetY(long bone, float value);

    @Override
    public native void boneSetScaleX(long bone, float value);

    @Override
    public native void boneSetScaleY(long bone, float value);

    @Override
    public native void boneSetWorldX(long bone, float value);

    @Override
    public native void boneSetWorldY(long bone, float value);

    @Override
    public native void boneSetActive(long bone, boolean active);

    /**
     * Takes both the manager id and the manager handle, plus names, skeleton data, page byte
     * arrays and handles. It returns the skeleton id that the id-based calls use together with
     * managerId.
     */
    @Override
    public native int addSkeleton(int managerId, long manager, String name, String[] names, byte[] data, byte[][] pages, long[] handles);

    /**
     * Takes no skeleton data or pages, unlike addSkeleton, and likewise returns a new skeleton id.
     */
    @Override
    public native int createInstanceFromCache(int managerId, long manager, String name, String[] names, long[] handles);

    @Override
    public native void setSkeleton(int managerId, int skeletonId, String name, long[] handles);

    @Override
    public native void dropSkeletonGlObjects(int managerId, int skeletonId);

    /**
     * The child instance is named by childManagerId and childSkeletonId and is attached to the
     * parent's slot with the given offset, scale, rotation, size, alpha and flip.
     */
    @Override
    public native void attachSkeletonToSlot(int managerId, int skeletonId, String slotName, String attachmentName, float x, float y, float scaleX, float scaleY, float rotation, float width, float height, int childManagerId, int childSkeletonId, float alpha, boolean flip);

    /**
     * Advances the instance by dt; renderSkeleton draws it for the given pass.
     */
    @Override
    public native void update(int managerId, int skeletonId, float dt);

    @Override
    public native void renderSkeleton(int managerId, int skeletonId, int pass);

    @Override
    public native void setColorTransform(int managerId, int skeletonId, float[] multipliers, float[] offsets);

    @Override
    public native void setSlotColorTransform(int managerId, int skeletonId, String slotName, float[] multipliers, float[] offsets, boolean recursive);

    @Override
    public native void setSlotColor4(int managerId, int skeletonId, String slotName, float[] color);

    @Override
    public native void getBounds(int managerId, int skeletonId, int mode, float[] out);

    @Override
    public native void getSlotBounds(int managerId, int skeletonId, String slotName, float[] out);

    @Override
    public native int getSlotAtlasRegion(int managerId, int skeletonId, String slotName, float[] out);

    /**
     * Queues an animation on a track after a delay, while animStateSetAnimation replaces the
     * track's current one. Both return a track entry handle for the trackEntry calls.
     */
    @Override
    public native long animStateAddAnimation(long state, int stateId, int trackIndex, String name, boolean loop, float delay);

    @Override
    public native long animStateAddEmptyAnimation(long state, int stateId, int trackIndex, float mixDuration, float delay);

    @Override
    public native long animStateGetCurrent(long state, int trackIndex);

    @Override
    public native boolean animStateHasAnimation(long state, int stateId, String name);

    @Override
    public native long animStateSetAnimation(long state, int stateId, int trackIndex, String name, boolean loop);

    /**
     * Mixes the track out to empty over mixDuration; animStateSetEmptyAnimations does this for
     * every track.
     */
    @Override
    public native long animStateSetEmptyAnimation(long state, int stateId, int trackIndex, float mixDuration);

    @Override
    public native void animStateSetEmptyAnimations(long state, int stateId, float mixDuration);

    @Override
    public native void animStateSetTimeScale(long state, float timeScale);

    @Override
    public native void animStateClearTracks(long state);

    @Override
    public native void animStateSetListener(long state, int stateId, SpineAnimationStateListener listener);

    @Override
    public native float animStateGetAnimationDuration(long state, int stateId, String name);

    @Override
    public native void animStateDisableQueue(long state);

    @Override
    public native void animStateEnableQueue(long state);

    @Override
    public native void animStateClearTrack(long state, int trackIndex);

    @Override
    public native void trackEntrySetLoop(long entry, boolean loop);

    @Override
    public native void trackEntrySetReverse(long entry, boolean reverse);

    @Override
    public native void trackEntrySetShortestRotation(long entry, boolean shortestRotation);

    /**
     * Unlike animStateSetListener, this listener is bound to one track entry, with stateId passed
     * along.
     */
    @Override
    public native void trackEntrySetListener(long entry, int stateId, SpineAnimationStateListener listener);

    @Override
    public native boolean trackEntryIsComplete(long entry);

    @Override
    public native float trackEntryGetAnimationStart(long entry);

    @Override
    public native void trackEntrySetAnimationStart(long entry, float value);

    /**
     * Together with the start, this sets the span of the animation that the entry plays; for
     * example, start 0.5 and end 1.5 play one second of it.
     */
    @Override
    public native float trackEntryGetAnimationEnd(long entry);

    @Override
    public native void trackEntrySetAnimationEnd(long entry, float value);

    @Override
    public native void trackEntrySetAnimationLast(long entry, float value);

    @Override
    public native String trackEntryGetAnimationName(long entry);

    @Override
    public native float trackEntryGetTrackTime(long entry);

    @Override
    public native void trackEntrySetTrackTime(long entry, float value);

    @Override
    public native void trackEntrySetTrackEnd(long entry, float value);

    @Override
    public native void trackEntrySetTimeScale(long entry, float value);

    @Override
    public native void trackEntrySetAlpha(long entry, float value);

    @Override
    public native void trackEntrySetMixTime(long entry, float value);

    @Override
    public native void trackEntrySetMixDuration(long entry, float value);

    @Override
    public native void trackEntrySetDelay(long entry, float value);

    @Override
    public native float trackEntryGetTrackRemainingTime(long entry);

    /**
     * The default mix applies to animation pairs with no mix set by animDataSetMix, for example
     * from "walk" to "run" over 0.2.
     */
    @Override
    public native void animDataSetDefaultMix(long animData, float duration);

    @Override
    public native void animDataSetMix(long animData, String from, String to, float duration);

    /**
     * Registers an event name at a frame of an animation; animDataHasEvent checks the same triple.
     */
    @Override
    public native void animDataAddEvent(long animData, String animationName, int frame, String eventName);

    @Override
    public native boolean animDataHasEvent(long animData, String animationName, int frame, String eventName);

    @Override
    public native void getBonePosition(int managerId, int skeletonId, String boneName, float[] out);

    @Override
    public native void setBonePosition(int managerId, int skeletonId, String boneName, float x, float y);

    @Override
    public native void setBoneScale(int managerId, int skeletonId, String boneName, float scaleX, float scaleY);

    /**
     * Works like getBonePosition but reads the bone at the given time instead of the current pose,
     * writing into out.
     */
    @Override
    public native void getBonePositionForTime(int managerId, int skeletonId, String boneName, float time, float[] out);
}
