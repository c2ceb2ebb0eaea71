/*
 * Lifecycle provider that also exposes a dispatcher for back presses.
 */
package unnamed;

public interface BackPressedDispatcherOwner extends LifecycleProvider {
    BackPressedDispatcher getOnBackPressedDispatcher();
}
