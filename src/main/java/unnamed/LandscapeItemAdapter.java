/*
 * Binds landscape items to TV list rows. onCreateViewHolder inflates the item layout into an
 * ItemView that can take focus, and onBindViewHolder fills it from an ItemBinding. When allowed,
 * it loads a thumbnail through the CategoryItemHandler, and it sets a click listener. A null item,
 * holder or parent goes to Preconditions2.fail.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import yo.app.R;

public final class LandscapeItemAdapter extends ItemAdapterBase {
    public final CategoryItemHandler imageLoader;

    public LandscapeItemAdapter( CategoryItemHandler imageLoader ) {
        this.imageLoader = imageLoader;
    }

    /**
     * The item must be an ItemBinding and the holder's view an ItemView, or the casts throw.
     */
    @Override
    public final void onBindViewHolder( ItemHolder itemHolder, Object item ) {
        if (item != null) {
            if (itemHolder != null) {
                View view = itemHolder.itemView;
                ItemBinding binding = (ItemBinding) item;
                LandscapeItem landscape = binding.landscape;
                ItemView itemView = (ItemView) view;
                itemView.bind( binding );
                String thumbnailUrl = landscape.thumbnailUrl;
                // A thumbnail is requested only when settings.showThumbnails is on and the URL is
                // non-empty; TextUtils.isEmpty also treats null as empty.
                if (binding.settings.showThumbnails && !TextUtils.isEmpty( thumbnailUrl )) {
                    int position = binding.position;
                    ImageView imageView = itemView.getImage();
                    imageLoader.bindThumbnail( position, landscape, imageView );
                }
                // A new listener is set on each bind so it carries the current binding rather than
                // one from an earlier reuse of the view.
                view.setOnClickListener( new ItemClickListener( 6, this, binding ));
            } else {
                Preconditions2.fail( "Required value was null." );
            }
        } else {
            Preconditions2.fail( "Required value was null." );
        }
    }

    @Override
    public final ItemHolder onCreateViewHolder( ViewGroup parent ) {
        // A null parent leaves the context null and leads to the failure branch.
        Context context = parent != null ? parent.getContext() : null;
        if (context != null) {
            ItemView container = new ItemView( context );
            LayoutInflater.from( context ).inflate(R.layout.tv_landscape_organizer_landscape_item, container );
            // Lets the row take focus even while the device is in touch mode.
            container.setFocusableInTouchMode( true );
            return new ItemHolder( container );
        } else {
            Preconditions2.fail( "Required value was null." );
            return null;
        }
    }

    @Override
    public final void onViewRecycled( ItemHolder itemHolder ) {
    }
}
