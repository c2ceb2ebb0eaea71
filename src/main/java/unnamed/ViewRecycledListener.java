package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Told when a list recycles a row's holder.
 */
public interface ViewRecycledListener extends RecyclerView.RecyclerListener {
}
