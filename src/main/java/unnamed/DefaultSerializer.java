/*
 * Exposes the DataStore preferences serializer as one shared instance.
 */
package unnamed;

import androidx.datastore.core.Serializer;
import androidx.datastore.preferences.core.PreferencesSerializer;

// The serializer of preference stores.
public final class DefaultSerializer {
    public static final Serializer INSTANCE = PreferencesSerializer.INSTANCE;
}
