/*
 * Hands out the one shared StaticLifecycle as the lifecycle of every caller.
 */
package unnamed;

public final class ConstantLifecycleOwner implements LifecycleProvider {
    @Override
    public final LifecycleHandle getLifecycle() {
        return StaticLifecycle.INSTANCE;
    }
}
