package unnamed;

import android.os.Bundle;

// Has arguments as a bundle (a fragment's).
public class ArgsOwner {
    // A card list owner: the view holder it binds, who is told when loading ends, and the pending load.
    public interface Holder {
        void bind(Object card);
    }

    public Holder holder;
    public ResultCallback onLoaded;
    public Object pending;
    public int updates;

    public void notifyUpdated() {
        // Counts updates only; the holder is not rebound here.
        updates++;
    }

    /**
     * Starts as an empty bundle, not null.
     */
    public Bundle args = new Bundle();
}
