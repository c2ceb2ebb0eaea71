package unnamed;

import android.view.View;

// Holds the view of one list row.
public class ItemHolder {
    public final View itemView;

    /**
     * The row view is fixed; a holder is reused together with its view.
     */
    public ItemHolder(View itemView) {
        this.itemView = itemView;
    }
}
