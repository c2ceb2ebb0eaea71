package unnamed;

import android.app.Activity;
import android.view.View;

// Toolbar navigation (up) click: kinds 26 and 27 close the alert screens.
public final class NavigationClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    /**
     * Both kinds act the same in onClick, so target must be an Activity.
     */
    public NavigationClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        ((Activity) target).finish();
    }
}
