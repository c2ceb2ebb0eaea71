package rs.lib.mp.spine;

import rs.lib.android.RsAndroidNativeSpine;

// A native skeleton addressed by cptr; 0 means none is loaded and the calls do nothing.
public final class SpineSkeleton {
    /**
     * Set from the build task's first pointer. While it is 0, every call below does nothing or
     * returns an empty result.
     */
    public long cptr;

    public void setToSetupPose() {
        if (cptr != 0) RsAndroidNativeSpine.INSTANCE.skeletonSetToSetupPose(cptr);
    }

    public void setAttachment(String slotName, String attachmentName) {
        if (cptr != 0) RsAndroidNativeSpine.INSTANCE.skeletonSetAttachment(cptr, slotName, attachmentName);
    }

    public void setSkin(String name) {
        if (cptr != 0) RsAndroidNativeSpine.INSTANCE.skeletonSetSkin(cptr, name);
    }

    public boolean hasSlot(String name) {
        return cptr != 0 && RsAndroidNativeSpine.INSTANCE.skeletonHasSlot(cptr, name);
    }

    public void setSkin(SpineSkin skin) {
        // A null skin throws only when a skeleton is loaded, since the pointer check comes first.
        if (cptr != 0) RsAndroidNativeSpine.INSTANCE.skeletonSetSkinObj(cptr, skin.getCptr());
    }

    // The skin of that name, or null when the skeleton has none.
    public SpineSkin findSkin(String name) {
        long skin = cptr != 0 ? RsAndroidNativeSpine.INSTANCE.skeletonFindSkin(cptr, name) : 0;
        // Each call wraps the pointer in a new SpineSkin, so two finds give two distinct objects.
        return skin == 0 ? null : new SpineSkin(skin, name);
    }

    public String getSkin() {
        return cptr != 0 ? RsAndroidNativeSpine.INSTANCE.skeletonGetSkin(cptr) : null;
    }

    // The world position of the named bone, or (0, 0) when the skeleton has no such bone.
    public unnamed.Vector2F getBoneWorldPosition(String boneName) {
        long bone = cptr != 0 ? RsAndroidNativeSpine.INSTANCE.skeletonFindBone(cptr, boneName) : 0;
        // A missing bone and a bone at the origin both come back as (0, 0).
        if (bone == 0) return new unnamed.Vector2F();
        return new unnamed.Vector2F(RsAndroidNativeSpine.INSTANCE.boneGetWorldX(bone), RsAndroidNativeSpine.INSTANCE.boneGetWorldY(bone));
    }

    // The names of all slots, empty while no skeleton is loaded.
    public String[] getSlotNames() {
        if (cptr == 0) return new String[0];
        // Names are read by index. Example: a count of 3 fills indexes 0, 1 and 2.
        int n = RsAndroidNativeSpine.INSTANCE.skeletonGetSlotCount(cptr);
        String[] names = new String[n];
        for (int i = 0; i < n; i++) names[i] = RsAndroidNativeSpine.INSTANCE.skeletonGetSlotAt(cptr, i);
        return names;
    }
}
