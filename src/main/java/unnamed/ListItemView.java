package unnamed;

import android.view.View;

// A row of a plain list: a long press hands the row to longClickCallback.
public class ListItemView extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public MultiCaseLambda longClickCallback;

    public ListItemView(View itemView) {
        super(itemView);
        // The listener is set once, here. longClickCallback stays null until it is assigned.
        itemView.setOnLongClickListener(new LongClickHandler(this, this, 1));
    }
}
