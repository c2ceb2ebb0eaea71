/*
 * Composite skin created on the native side under the given name; child skins are attached by
 * their native pointers, and destroy frees the native skin once and zeroes the pointer.
 */
package rs.lib.mp.spine;

import unnamed.Preconditions2;

public final class CppSpineCompositeSkin extends SpineSkin {
    private boolean isDestroyed;

    public CppSpineCompositeSkin(String name) {
        super(CppSpineCompositeSkinKt.getSpine().createCompositeSkin(name), name);
        name.getClass();
    }

    public final void addSkin(SpineSkin skin) {
        skin.getClass();
        CppSpineCompositeSkinKt.getSpine().skinAddChild(this.getCptr(), skin.getCptr());
    }

    /**
     * A second call does not reach native code; it goes to Preconditions2.fail.
     */
    public final void destroy() {
        if (!this.isDestroyed) {
            this.isDestroyed = true;
            CppSpineCompositeSkinKt.getSpine().destroyCompositeSkin(this.getCptr());
            // Zeroing the pointer leaves no address of the freed skin in this object.
            this.setCptr(0L);
        } else {
            Preconditions2.fail("CppSpineCompositeSkin is already destroyed");
        }

    }

    public final boolean isDestroyed() {
        return this.isDestroyed;
    }
}
