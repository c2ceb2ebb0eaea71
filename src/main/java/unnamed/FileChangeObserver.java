/*
 * Watches one path and passes the path of each reported event to every listener, dropping the
 * event code.
 */
package unnamed;

import android.os.FileObserver;

import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FileChangeObserver extends FileObserver {

    public static final Object lock = new Object();
    public static final LinkedHashMap observers = new LinkedHashMap<>();
    public final CopyOnWriteArrayList<Callback1> listeners = new CopyOnWriteArrayList<>();

    public FileChangeObserver(String str) {
        // Mask 128 is FileObserver.MOVED_TO, so only moves into the watched location are reported.
        super(str, 128);
    }

    @Override
    public final void onEvent(int event, String path) {
        for (Callback1 listener : listeners) {
            listener.invoke(path);
        }
    }
}
