package unnamed;

import android.view.View;

/**
 * A list row holder that binds one list item at a position.
 */
public abstract class BaseViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Called for each position the row shows; a reused holder gets a new item here.
     */
    public abstract void bindItem(int position, ListItem item);
}
