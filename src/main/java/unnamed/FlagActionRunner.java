/*
 * Deferred call that pushes a stored enabled flag and animate flag to the owner's toggle target
 * and returns the UnitResult instance.
 */
package unnamed;

public final class FlagActionRunner implements Callback0 {
    public final boolean animate;
    public final ToggleOwner owner;
    public final boolean enabled;
    public final int mode;

    public FlagActionRunner(ToggleOwner toggleOwner, boolean enabled, boolean animate, int mode) {
        this.mode = mode;
        this.owner = toggleOwner;
        this.enabled = enabled;
        this.animate = animate;
    }

    @Override
    public final Object invoke() {
        UnitResult unit = UnitResult.INSTANCE;
        boolean animate = this.animate;
        boolean enabled = this.enabled;
        ToggleOwner toggleOwner = this.owner;
        // Both mode branches act the same. The target is read when invoke runs, not when the
        // runner is built, so it is whatever the owner holds at that moment.
        switch (this.mode) {
            case 0:
                ToggleTarget toggleTarget = toggleOwner.target;
                if (toggleTarget != null) {
                    toggleTarget.update(enabled, animate);
                    return unit;
                }
                // A missing target is reported through Errors.fail rather than skipped.
                Errors.fail("Required value was null.");
                return null;
            default:
                ToggleTarget toggleTarget2 = toggleOwner.target;
                if (toggleTarget2 != null) {
                    toggleTarget2.update(enabled, animate);
                    return unit;
                }
                Errors.fail("Required value was null.");
                return null;
        }
    }
}
