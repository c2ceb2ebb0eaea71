/*
 * Creation waits until access is ready; onDestroy runs doDestroy only for instances whose deferred
 * creation actually ran, and the toolbar wrapper follows later title changes.
 */
package unnamed;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

// Screen base: waits at its gate, then runs doCreate and places createFragment() in the container on first start.
public abstract class FragmentHostActivity extends FragmentActivity {
    public final AsyncAccess access;
    public final int fragmentContainerId;
    public SupportActionBar supportActionBar;
    public boolean created;

    public FragmentHostActivity(AsyncAccess access, int fragmentContainerId) {
        this.access = access;
        this.fragmentContainerId = fragmentContainerId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        access.whenReady(() -> {
            // The gate may open after the activity is already finishing or destroyed, so the late
            // callback then does nothing.
            if (isFinishing() || isDestroyed()) return;
            created = true;
            doCreate(savedInstanceState);
            // Only on a fresh start: after recreation the fragment manager restores the old
            // fragment, so adding it again would duplicate it; container id 0 means no fragment.
            if (fragmentContainerId != 0 && savedInstanceState == null && !isFinishing()) {
                getSupportFragmentManager().beginTransaction().add(fragmentContainerId, createFragment()).commitNow();
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (created) doDestroy();
        super.onDestroy();
    }

    public abstract void doCreate(Bundle savedInstanceState);

    public void doDestroy() {
    }

    public Fragment createFragment() {
        // A subclass with a non-zero container must override this.
        throw new IllegalStateException("No fragment for " + getClass().getName());
    }

    public void setSupportActionBar(Toolbar toolbar) {
        supportActionBar = new SupportActionBar(toolbar);
        toolbar.setTitle(getTitle());
    }

    public SupportActionBar getSupportActionBar() {
        return supportActionBar;
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        if (supportActionBar != null) supportActionBar.setTitle(title);
    }
}
