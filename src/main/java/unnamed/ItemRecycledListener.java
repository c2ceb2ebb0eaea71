/*
 * Saves or drops a grid row's view state each time RecyclerView recycles its view, then passes the
 * event on to the grid's own listener. Saved state is keyed by the adapter position as a string,
 * so a row can be restored when it is bound again. Holders with no adapter position (-1) skip the
 * cache step but are still forwarded.
 */
package unnamed;

import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import yo.tv.api25copy.widget.VerticalGridView;

public final class ItemRecycledListener
implements ViewRecycledListener {
    public final VerticalGridView gridView;

    public ItemRecycledListener(VerticalGridView verticalGridView) {
        this.gridView = verticalGridView;
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        VerticalGridView verticalGridView = this.gridView;
        GridState layout = verticalGridView.layout;
        // getClass() is used only as a null check; a missing layout throws NullPointerException
        // here.
        layout.getClass();
        ViewState viewState;
        int position = holder.getAdapterPosition();
        if (position != -1) {
            viewState = layout.viewState;
            View v = holder.itemView;
            // Modes 2 and 3 store a snapshot of the view hierarchy under the position key,
            // replacing any older entry. Mode 1 removes the entry for that position. Any other
            // mode leaves the cache untouched.
            switch (viewState.mode) {
                case 3:
                case 2:
                    StateCache stateCache = viewState.cache;
                    if (stateCache != null) {
                        String key = Integer.toString(position);
                        SparseArray<Parcelable> sparseArray = new SparseArray<>();
                        v.saveHierarchyState(sparseArray);
                        stateCache.put(key, sparseArray);
                    }
                    break;
                case 1:
                    if (viewState.cache != null && viewState.cache.size() != 0) {
                        viewState.cache.remove(Integer.toString(position));
                    }
            }
        }
        // Forwarding happens after the cache work and also for holders with position -1.
        ViewRecycledListener listener = verticalGridView.listener;
        if (listener != null) {
            listener.onViewRecycled(holder);
        }
    }
}
