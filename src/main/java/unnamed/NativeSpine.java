/*
 * Declares the calls into the native spine runtime with two styles of addressing: long handles
 * name single native objects such as managers, skins, skeletons, bones, animation states, track
 * entries and animation data, while skeletons kept by a manager are named by an int manager id
 * paired with an int skeleton id. Handles returned by create, find, add and set calls are the
 * arguments of the matching per-object calls, and calls that read several numbers take a
 * caller-supplied float array named out.
 */
package unnamed;

import rs.lib.mp.spine.SpineAnimationStateListener;

// The native spine runtime: managers, skeletons, skins, bones, animation states and track entries, addressed by handles.
public interface NativeSpine {
    int freeSkeleton(int managerId, int skeletonId, boolean releaseCache);

    /**
     * The long returned here is the manager handle that destroySpineManager takes, and that
     * addSkeleton and createInstanceFromCache take next to the int managerId.
     */
    long createSpineManager(String name);

    void destroySpineManager(long manager);

    /**
     * The returned handle is the skin argument of skinAddChild, skeletonSetSkinObj and
     * destroyCompositeSkin.
     */
    long createCompositeSkin(String name);

    void destroyCompositeSkin(long skin);

    void skinAddChild(long skin, long child);

    long skeletonFindSkin(long skeleton, String name);

    void skeletonSetToSetupPose(long skeleton);

    /**
     * Sets a skin by name, whereas skeletonSetSkinObj sets one by handle.
     */
    void skeletonSetSkin(long skeleton, String name);

    void skeletonSetSkinObj(long skeleton, long skin);

    /**
     * Together with skeletonGetSlotAt, this lists slot names by index.
     */
    int skeletonGetSlotCount(long skeleton);

    String skeletonGetSlotAt(long skeleton, int index);

    /**
     * Returns a bone handle for the bone calls below.
     */
    long skeletonFindBone(long skeleton, String name);

    boolean skeletonHasSlot(long skeleton, String name);

    void skeletonSetAttachment(long skeleton, String slotName, String attachmentName);

    String skeletonGetSkin(long skeleton);

    void skeletonSetScaleX(long skeleton, float scale);

    void skeletonSetScaleY(long skeleton, float scale);

    float boneGetX(long bone);

    float boneGetY(long bone);

    /**
     * Scale is read as one value, but the setters below split it into X and Y.
     */
    float boneGetScale(long bone);

    float boneGetWorldX(long bone);

    float boneGetWorldY(long bone);

    boolean boneIsActive(long bone);

    void boneSetX(long bone, float value);

    void boneSetY(long bone, float value);

    void boneSetScaleX(long bone, float value);

    void boneSetScaleY(long bone, float value);

    void boneSetWorldX(long bone, float value);

    void boneSetWorldY(long bone, float value);

    void boneSetActive(long bone, boolean active);

    /**
     * Takes the skeleton data and atlas pages as byte arrays, plus a names array and a
     * caller-supplied long array of handles, and returns an int.
     */
    int addSkeleton(int managerId, long manager, String name, String[] names, byte[] data, byte[][] pages, long[] handles);

    /**
     * Takes the same manager, name, names and handles arguments as addSkeleton, but no data bytes.
     */
    int createInstanceFromCache(int managerId, long manager, String name, String[] names, long[] handles);

    void setSkeleton(int managerId, int skeletonId, String name, long[] handles);

    void dropSkeletonGlObjects(int managerId, int skeletonId);

    /**
     * A second skeleton, named by childManagerId and childSkeletonId, is placed in a slot of this
     * one with its own position, scale, rotation, size, alpha and flip.
     */
    void attachSkeletonToSlot(int managerId, int skeletonId, String slotName, String attachmentName, float x, float y, float scaleX, float scaleY, float rotation, float width, float height, int childManagerId, int childSkeletonId, float alpha, boolean flip);

    void update(int managerId, int skeletonId, float dt);

    void renderSkeleton(int managerId, int skeletonId, int pass);

    void setColorTransform(int managerId, int skeletonId, float[] multipliers, float[] offsets);

    /**
     * Unlike setColorTransform, this targets one slot, and its recursive flag is passed through
     * with the multipliers and offsets.
     */
    void setSlotColorTransform(int managerId, int skeletonId, String slotName, float[] multipliers, float[] offsets, boolean recursive);

    void setSlotColor4(int managerId, int skeletonId, String slotName, float[] color);

    void getBounds(int managerId, int skeletonId, int mode, float[] out);

    void getSlotBounds(int managerId, int skeletonId, String slotName, float[] out);

    int getSlotAtlasRegion(int managerId, int skeletonId, String slotName, float[] out);

    /**
     * The animState calls take the long state handle, and many also take an int stateId; the add,
     * set and getCurrent calls return a long track entry handle for the trackEntry calls below.
     */
    long animStateAddAnimation(long state, int stateId, int trackIndex, String name, boolean loop, float delay);

    long animStateAddEmptyAnimation(long state, int stateId, int trackIndex, float mixDuration, float delay);

    long animStateGetCurrent(long state, int trackIndex);

    boolean animStateHasAnimation(long state, int stateId, String name);

    long animStateSetAnimation(long state, int stateId, int trackIndex, String name, boolean loop);

    long animStateSetEmptyAnimation(long state, int stateId, int trackIndex, float mixDuration);

    void animStateSetEmptyAnimations(long state, int stateId, float mixDuration);

    void animStateSetTimeScale(long state, float timeScale);

    void animStateClearTracks(long state);

    void animStateSetListener(long state, int stateId, SpineAnimationStateListener listener);

    float animStateGetAnimationDuration(long state, int stateId, String name);

    /**
     * Comes as a pair with animStateEnableQueue on the same state handle.
     */
    void animStateDisableQueue(long state);

    void animStateEnableQueue(long state);

    void animStateClearTrack(long state, int trackIndex);

    /**
     * Each trackEntry call takes a handle returned by one of the animState calls above.
     */
    void trackEntrySetLoop(long entry, boolean loop);

    void trackEntrySetReverse(long entry, boolean reverse);

    void trackEntrySetShortestRotation(long entry, boolean shortestRotation);

    void trackEntrySetListener(long entry, int stateId, SpineAnimationStateListener listener);

    boolean trackEntryIsComplete(long entry);

    float trackEntryGetAnimationStart(long entry);

    void trackEntrySetAnimationStart(long entry, float value);

    float trackEntryGetAnimationEnd(long entry);

    void trackEntrySetAnimationEnd(long entry, float value);

    void trackEntrySetAnimationLast(long entry, float value);

    String trackEntryGetAnimationName(long entry);

    float trackEntryGetTrackTime(long entry);

    void trackEntrySetTrackTime(long entry, float value);

    void trackEntrySetTrackEnd(long entry, float value);

    void trackEntrySetTimeScale(long entry, float value);

    void trackEntrySetAlpha(long entry, float value);

    void trackEntrySetMixTime(long entry, float value);

    void trackEntrySetMixDuration(long entry, float value);

    void trackEntrySetDelay(long entry, float value);

    float trackEntryGetTrackRemainingTime(long entry);

    /**
     * Mix durations are set both as a default and for each from/to pair of animation names.
     */
    void animDataSetDefaultMix(long animData, float duration);

    void animDataSetMix(long animData, String from, String to, float duration);

    /**
     * Events are added and looked up by the same triple of animation name, frame and event name.
     */
    void animDataAddEvent(long animData, String animationName, int frame, String eventName);

    boolean animDataHasEvent(long animData, String animationName, int frame, String eventName);

    /**
     * These bone calls name the skeleton by id pair and the bone by name, instead of using a bone
     * handle from skeletonFindBone.
     */
    void getBonePosition(int managerId, int skeletonId, String boneName, float[] out);

    void setBonePosition(int managerId, int skeletonId, String boneName, float x, float y);

    void setBoneScale(int managerId, int skeletonId, String boneName, float scaleX, float scaleY);

    void getBonePositionForTime(int managerId, int skeletonId, String boneName, float time, float[] out);
}
