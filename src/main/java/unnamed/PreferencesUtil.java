/*
 * Deletes a named shared-preferences store, failing fast with an exception when the context or
 * name is null.
 */
package unnamed;

import android.content.Context;

public abstract class PreferencesUtil {

    public static final boolean deleteSharedPreferences(Context context, String name) {
        context.getClass();
        name.getClass();
        return context.deleteSharedPreferences(name);
    }
}
