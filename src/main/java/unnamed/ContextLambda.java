/*
 * Builds the preferences DataStore file lazily: invoke names the file after the LazyStoreDelegate
 * held as owner and resolves it with context.
 */
package unnamed;

import android.content.Context;

import androidx.datastore.preferences.PreferenceDataStoreFile;

import kotlin.jvm.functions.Function0;

// A function over a context; kind 11 gives the preferences file of a LazyStoreDelegate.
public class ContextLambda implements Function0<Object> {
    public final int kind;
    public final Context context;
    public final Object owner;

    public ContextLambda(int kind, Context context, Object owner) {
        this.kind = kind;
        this.context = context;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        // Only kind 11 is handled and any other kind fails here. Owner must then be a
        // LazyStoreDelegate, or the cast throws.
        if (kind != 11) throw new IllegalStateException("ContextLambda kind " + kind);
        return PreferenceDataStoreFile.preferencesDataStoreFile(context, ((LazyStoreDelegate) owner).fileName);
    }
}
