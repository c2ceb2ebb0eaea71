/*
 * A row whose bind() sets the title and lock state from an ItemBinding; the thumbnail view is
 * looked up by id on each access.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import yo.app.R;

// An organizer row: the landscape's thumbnail and title.
public class ItemView extends FrameLayout {
    public ItemBinding binding;

    public ItemView(Context context) {
        super(context);
    }

    public void bind(ItemBinding binding) {
        this.binding = binding;
        TextView title = findViewById(R.id.landscape_title);
        title.setText(binding.landscape.title);
        // Clears any thumbnail left from an earlier binding so a reused row shows no wrong
        // picture.
        getImage().setImageDrawable(null);
        setActivated(binding.landscape.isLocked);
    }

    public ImageView getImage() {
        return findViewById(R.id.landscape_thumbnail);
    }
}
