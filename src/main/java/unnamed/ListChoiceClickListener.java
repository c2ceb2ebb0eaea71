/*
 * Dialog click handler for a single-choice list. It moves the selection mark to the clicked row,
 * refreshes the adapter, writes the clicked item's id into the dialog view model and, when the
 * holder asks for it, runs a callback.
 */
package unnamed;

import android.content.DialogInterface;

import java.util.Collection;
import java.util.List;

import yo.lib.mp.model.ui.ListChoiceDialogViewModel;

public final class ListChoiceClickListener implements DialogInterface.OnClickListener {
    public final ChoiceAdapter adapter;
    public final DrawCommand callback;
    public final List items;
    public final ChoiceHolder viewModelHolder;

    public ListChoiceClickListener(ChoiceAdapter adapter, List list, ChoiceHolder choiceHolder, DrawCommand drawCommand) {
        this.adapter = adapter;
        this.items = list;
        this.viewModelHolder = choiceHolder;
        this.callback = drawCommand;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int i) {
        List list = (List)this.adapter.items;
        int size = ((Collection)list).size();
        // Only the entry at the clicked index stays selected; every other entry is cleared.
        for(int i1 = 0; i1 < size; ++i1) {
            ((ChoiceItem)list.get(i1)).selected = i1 == i;
        }
        this.adapter.notifyDataSetChanged();
        // The id is read from this.items, not from the adapter's list, so both lists must hold the
        // same choices in the same order.
        ChoiceItem item = (ChoiceItem)this.items.get(i);
        ChoiceHolder holder = this.viewModelHolder;
        ((ListChoiceDialogViewModel)holder.viewModel).getSelectedId().set(item.id);
        if(holder.notifyCallback) {
            ((Callback0)this.callback.action).invoke();
        }
    }
}
