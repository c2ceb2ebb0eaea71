package unnamed;

import android.graphics.PorterDuff;

/**
 * Shared holder of the tint lists known for drawable resources.
 */
public final class TintDrawableManager {
    /**
     * SRC_IN keeps the drawable's shape and replaces its colours with the tint.
     */
    public static final PorterDuff.Mode DEFAULT_MODE = PorterDuff.Mode.SRC_IN;
    public static TintDrawableManager instance;
    public final TintResources resources = new TintResources();

    /**
     * Made on the first call; synchronized so two threads get the same instance.
     */
    public static synchronized TintDrawableManager get() {
        if (instance == null) {
            instance = new TintDrawableManager();
        }
        return instance;
    }
}
