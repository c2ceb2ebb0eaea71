package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

// The action bar of a screen, drawn by the Toolbar the screen set.
public final class SupportActionBar {
    public final Toolbar toolbar;

    public SupportActionBar(Toolbar toolbar) {
        // The toolbar belongs to the screen; this class only forwards calls to it.
        this.toolbar = toolbar;
    }

    public void hide() {
        // GONE, not INVISIBLE, so the toolbar also gives up its layout space.
        toolbar.setVisibility(View.GONE);
    }

    public void setDisplayHomeAsUpEnabled(boolean enabled) {
        toolbar.setNavigationIcon(enabled ? android.R.drawable.ic_menu_revert : 0);
    }

    public void setTitle(CharSequence title) {
        toolbar.setTitle(title);
    }
}
