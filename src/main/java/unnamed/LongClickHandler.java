/*
 * Handles long presses for two row types chosen by kind. Kind 0 is a landscape category row whose
 * press may begin multi selection. Any other kind forwards the clicked list item to the row's
 * optional long click callback and always reports the press as handled. For category rows, the
 * handler's own kind decides where the selection state lives.
 */
package unnamed;

import android.view.View;

import java.util.Collections;
import java.util.Map;

import yo.host.ui.landscape.LandscapeOrganizerFragment;

public final class LongClickHandler implements View.OnLongClickListener {
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder owner;
    public final Object item;
    public final int kind;

    public LongClickHandler(androidx.recyclerview.widget.RecyclerView.ViewHolder owner, Object item, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final boolean onLongClick(View view) {
        int kind = this.kind;
        Object item = this.item;
        androidx.recyclerview.widget.RecyclerView.ViewHolder owner = this.owner;
        boolean handled = true;
        switch (kind) {
            case 0: {
                // Kind 0: the owner is a CategoryItemView and the item its LandscapeItem. The
                // layout position is read at press time.
                CategoryItemView holder = (CategoryItemView) owner;
                LandscapeItem landscape = (LandscapeItem) item;
                CategoryItemHandler handler = holder.handler;
                int layoutPosition = holder.getLayoutPosition();
                int handlerKind = handler.kind;
                boolean result = false;
                switch (handlerKind) {
                    // Handler kind 0 reads its selection from a view model host and fails if the
                    // view model is missing.
                    case 0: {
                        CategoryViewModel viewModel = ((CategoryViewModelHost) handler.owner).viewModel;
                        if (viewModel == null) {
                            Checks.fail("viewModel");
                            throw null;
                        }
                        SelectionState selection = viewModel.selection;
                        SelectionValue value = (SelectionValue) selection.state.value;
                        // Selection starts only for a selectable landscape while no selection is
                        // active. The selection map is first reset to the view model's currently
                        // selected item, keyed by its id. Otherwise handled becomes false, so the
                        // press is not consumed.
                        if (landscape.selectable && !value.active) {
                            Map singletonMap = Collections.singletonMap(viewModel.getSelectedItem().id, viewModel.getSelectedItem());
                            selection.items = singletonMap;
                            selection.startSelection(layoutPosition, landscape);
                            break;
                        }
                        handled = false;
                        break;
                    }
                    // Handler kind 1 never consumes long presses.
                    case 1:
                        return result;
                    default: {
                        // Other handler kinds use the organizer fragment's selection and start it
                        // without resetting the map.
                        OrganizerView organizer = ((LandscapeOrganizerFragment) handler.owner).organizer;
                        SelectionState selection = organizer.selection;
                        SelectionValue value = (SelectionValue) selection.state.value;
                        if (landscape.selectable && !value.active) {
                            selection.startSelection(layoutPosition, landscape);
                            break;
                        }
                        boolean wasActive = value.active;
                        handled = false;
                        break;
                    }
                }
                // The result is true only when a selection was started.
                result = handled;
                return result;
            }
            default: {
                ListItemView listItem = (ListItemView) owner;
                ListItemView clickedItem = (ListItemView) item;
                MultiCaseLambda callback = listItem.longClickCallback;
                // The callback is optional; the press is consumed whether or not one is set.
                if (callback != null) {
                    callback.invoke(clickedItem);
                }
                return true;
            }
        }
    }
}
