/*
 * Holds the three views of a location badge (its root, a text label and an icon). The caller
 * supplies them, and getters expose the label and icon for filling in.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

// Shows a location's badge: a label and an icon.
public class LocationBadgeController {
    public final View rootView;
    public final TextView labelView;
    public final ImageView iconView;

    public LocationBadgeController(View rootView, TextView labelView, ImageView iconView) {
        this.rootView = rootView;
        this.labelView = labelView;
        this.iconView = iconView;
    }

    public TextView getLabelView() {
        return labelView;
    }

    public ImageView getIconView() {
        return iconView;
    }
}
