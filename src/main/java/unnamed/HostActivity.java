package unnamed;

import androidx.fragment.app.FragmentActivity;

/**
 * Activity hosting menus and back handling; the static accessor lets a posted task reach the
 * platform's own back handling.
 */
public class HostActivity extends FragmentActivity {
    public static void access$onBackPressed$s1027565324(HostActivity activity) {
        // Goes through the private helper so the platform's back handling runs, not any override
        // here.
        activity.superOnBackPressed();
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }

    public final HostActivity requireActivity() {
        return this;
    }
}
