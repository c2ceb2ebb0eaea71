package unnamed;

import android.content.Context;

import androidx.loader.content.Loader;

/**
 * A loader of the app's data, on the loader library's Loader.
 */
public class DataLoader extends Loader<Object> {
    public DataLoader(Context context) {
        // Loader keeps the application context, not the context that is passed in.
        super(context);
    }
}
