package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.loader.content.Loader;

// A loader that is told (through an AlarmContentObserver) when the content at its uri changes.
public class et0<D> extends Loader<D> {
    public final Uri uri;
    public final AlarmContentObserver observer = new AlarmContentObserver(this);
    // Loads started because the content changed while the loader was started.
    public int loads;

    public et0(Context context, Uri uri) {
        super(context);
        this.uri = uri;
    }

    @Override
    protected void onStartLoading() {
        // Descendants are included, so changes under any child uri are reported too.
        getContext().getContentResolver().registerContentObserver(uri, true, observer);
    }

    @Override
    protected void onForceLoad() {
        // Only counts the load; no data is loaded here.
        loads++;
    }

    @Override
    protected void onReset() {
        // Unregisters only on reset, so the observer stays registered while the loader is stopped.
        getContext().getContentResolver().unregisterContentObserver(observer);
    }
}
