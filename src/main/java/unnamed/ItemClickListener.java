package unnamed;

import android.view.View;

// A click on an organizer row: hands the row's landscape to the adapter's handler.
public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final LandscapeItemAdapter adapter;
    public final ItemBinding binding;

    public ItemClickListener(int kind, LandscapeItemAdapter adapter, ItemBinding binding) {
        this.kind = kind;
        this.adapter = adapter;
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        // The landscape is observed before the click is reported, so the loader is already
        // tracking it when it handles the click.
        adapter.imageLoader.observeItem(binding.landscape);
        adapter.imageLoader.onItemClick(binding.position, binding.landscape);
    }
}
