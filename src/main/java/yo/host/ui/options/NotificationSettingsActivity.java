package yo.host.ui.options;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

// The notification settings screen; its fragment asks for the notification permission.
public class NotificationSettingsActivity extends AppCompatActivity {
    // Asks the system for permissions on behalf of a fragment; the answer goes to the callback.
    public static class PermissionLauncher {
        public final Fragment fragment;
        public PermissionCallback pending;

        public PermissionLauncher(Fragment fragment) {
            this.fragment = fragment;
        }

        public void requestPermissions(int requestCode, String[] permissions, PermissionCallback callback) {
            pending = callback;
            fragment.requestPermissions(permissions, requestCode);
        }

        public void onResult(int[] grants) {
            PermissionCallback cb = pending;
            pending = null;
            if (cb != null) cb.onResult(grants.length > 0 && grants[0] == 0);
        }
    }

    public interface PermissionCallback {
        void onResult(boolean granted);
    }

    public static class SettingsFragment extends Fragment {
        public final PermissionLauncher permissionLauncher = new PermissionLauncher(this);
        public PermissionCallback permissionCallback = granted -> { };

        public PermissionLauncher getPermissionController() {
            return permissionLauncher;
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            permissionLauncher.onResult(grantResults);
        }
    }
}
