package unnamed;

import android.view.View;

// The row holder of a category list, with the handler of its clicks.
public class CategoryItemView extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    /**
     * Fixed per row holder; the row's clicks go to it.
     */
    public final CategoryItemHandler handler;

    public CategoryItemView(View itemView, CategoryItemHandler handler) {
        super(itemView);
        this.handler = handler;
    }
}
