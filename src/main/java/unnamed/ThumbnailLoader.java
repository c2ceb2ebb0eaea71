package unnamed;

import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.util.HashMap;

// Loads item thumbnails ("file://" urls) into image views, remembering which url each position asked for.
public class ThumbnailLoader {
    public final HashMap<Integer, String> requested = new HashMap<>();

    public void load(int position, CategoryItem item, ImageView imageView) {
        String url = item instanceof LandscapeItem ? ((LandscapeItem) item).thumbnailUrl : null;
        // A null url is stored too, so a position with no landscape thumbnail replaces its earlier
        // request.
        requested.put(position, url);
        if (url != null && url.startsWith("file://")) {
            imageView.setImageBitmap(BitmapFactory.decodeFile(url.substring(7)));
        }
    }
}
