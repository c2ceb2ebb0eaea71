/*
 * View holder that wraps the given view and binds nothing per item.
 */
package unnamed;

import android.view.View;

public final class SimpleViewHolder extends BaseViewHolder {
    @Override
    public final void bindItem(int i, ListItem listItem) {
        // Nothing to bind.
    }

    public SimpleViewHolder(View frameLayout) {
        super(frameLayout);
    }
}
