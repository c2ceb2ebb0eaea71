package unnamed;

import androidx.lifecycle.LifecycleOwner;

/**
 * Owner of a lifecycle.
 */
public interface LifecycleProvider extends LifecycleOwner {
    /**
     * Narrows the return type of LifecycleOwner to LifecycleHandle.
     */
    @Override
    LifecycleHandle getLifecycle();
}
