/*
 * Hands out the context held by the MushroomHolder singleton instance.
 */
package unnamed;

import android.content.Context;

// The application context.
public final class AppContext {
    public static Context get() {
        return MushroomHolder.INSTANCE.context;
    }
}
