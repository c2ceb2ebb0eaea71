package unnamed;

import android.database.Observable;

/**
 * The observers of a list, told when it changes.
 */
public final class ChangeObservable extends Observable<SourceObserver> {
    public final void notifyChanged() {
        // Walks from the last observer down, so one may unregister itself during the call.
        for (int i = mObservers.size() - 1; i >= 0; i--) {
            mObservers.get(i).onChanged();
        }
    }
}
