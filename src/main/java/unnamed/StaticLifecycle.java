package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * A lifecycle that is always resumed: each observer is brought up to resumed when added and is
 * never moved again.
 */
public final class StaticLifecycle extends LifecycleHandle {
    public static final StaticLifecycle INSTANCE = new StaticLifecycle();
    public static final LifecycleOwner OWNER = () -> INSTANCE;

    @Override
    public void addObserver(LifecycleObserver observer) {
        if (observer instanceof LifecycleEventObserver) {
            LifecycleEventObserver o = (LifecycleEventObserver) observer;
            o.onStateChanged(OWNER, Lifecycle.Event.ON_CREATE);
            o.onStateChanged(OWNER, Lifecycle.Event.ON_START);
            o.onStateChanged(OWNER, Lifecycle.Event.ON_RESUME);
        }
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
    }

    @Override
    public Lifecycle.State getCurrentState() {
        return Lifecycle.State.RESUMED;
    }
}
