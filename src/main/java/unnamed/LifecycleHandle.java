package unnamed;

import androidx.lifecycle.Lifecycle;

/**
 * A lifecycle that a LifecycleProvider hands out.
 */
public abstract class LifecycleHandle extends Lifecycle {
}
