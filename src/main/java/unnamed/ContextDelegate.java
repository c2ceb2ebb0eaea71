package unnamed;

import android.content.Context;

// A property delegate on a Context (like Kotlin's ReadOnlyProperty<Context, T>).
public interface ContextDelegate {
    /**
     * Takes android.content.Context, not this package's Context class.
     */
    Object getValue(Context context, PropertyKey thisRef);
}
