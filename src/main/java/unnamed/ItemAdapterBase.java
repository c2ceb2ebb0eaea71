package unnamed;

import android.view.ViewGroup;

// Makes and binds the row views of a list (a TV list presenter).
public abstract class ItemAdapterBase {
    public abstract ItemHolder onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(ItemHolder holder, Object item);

    /**
     * Called when a row is reused, so the next item doesn't show stale content.
     */
    public abstract void onViewRecycled(ItemHolder holder);
}
