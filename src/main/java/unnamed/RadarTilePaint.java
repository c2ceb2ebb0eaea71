package unnamed;

import android.graphics.Paint;

import kotlin.Lazy;
import kotlin.LazyKt;

// The paint radar tiles are redrawn through: bitmap filtering on.
public final class RadarTilePaint {
    /**
     * Created on first use; after that every tile is drawn through the same Paint.
     */
    public static final Lazy<Paint> paint = LazyKt.lazy(() -> new Paint(Paint.FILTER_BITMAP_FLAG));
}
