/*
 * Shows a fragment with a vertical column of buttons, each of which runs a dispatcher task.
 * Permission answers flow from the fragment's onRequestPermissionsResult into PermissionLauncher.
 * The launcher hands the first grant result to the callback stored at request time and then clears
 * it, so one request yields at most one callback.
 */
package yo.host.ui.options;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import unnamed.Localizer;
import unnamed.TaskDispatcher;
import unnamed.TaskDispatcher2;

// The notification settings screen; its fragment asks for the notification permission and opens the
// system settings of each notification channel the app posts to.
public class NotificationSettingsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(Localizer.get("Notifications"));
        // After recreation the fragment manager restores the fragment, so adding it again would
        // duplicate it.
        if (savedInstanceState == null) {
            // commitNow adds the fragment synchronously, before onCreate returns.
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new SettingsFragment()).commitNow();
        }
    }

    // Asks the system for permissions on behalf of a fragment; the answer goes to the callback.
    public static class PermissionLauncher {
        public final Fragment fragment;
        /**
         * One pending slot: a second request before the answer replaces the first callback, so
         * only the latest one is told.
         */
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
            // Cleared before the call, so a repeated or stray result finds no callback and is
            // ignored.
            pending = null;
            // Only the first permission counts, and 0 is PackageManager.PERMISSION_GRANTED; an
            // empty array, as when the request is interrupted, reads as denied.
            if (cb != null) cb.onResult(grants.length > 0 && grants[0] == 0);
        }
    }

    public interface PermissionCallback {
        void onResult(boolean granted);
    }

    public static class SettingsFragment extends Fragment {
        public final PermissionLauncher permissionLauncher = new PermissionLauncher(this);
        /**
         * A no-op default, so the field is never null.
         */
        public PermissionCallback permissionCallback = granted -> { };

        public PermissionLauncher getPermissionController() {
            return permissionLauncher;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            LinearLayout root = new LinearLayout(requireContext());
            root.setOrientation(LinearLayout.VERTICAL);
            // Each tap builds a fresh dispatcher.
            addButton(root, "Allow notifications", () -> new TaskDispatcher2(this, 13).invoke());
            // The channels WeatherNotifier posts to.
            String[][] channels = {{"Temperature in Status Bar", "ongoing"}, {"Rain", "rain"}, {"Temperature leap", "temperature_leap"}};
            for (String[] channel : channels) {
                // Each lambda captures its own channel row, so every button passes its own channel
                // id.
                addButton(root, channel[0], () -> new TaskDispatcher(18, this, channel[1]).invoke());
            }
            return root;
        }

        private void addButton(LinearLayout root, String label, Runnable action) {
            Button button = new Button(requireContext());
            // Labels are translated; the ids in the second column are passed untranslated.
            button.setText(Localizer.get(label));
            button.setOnClickListener(v -> action.run());
            root.addView(button);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            // The request code is not checked; every result goes to the launcher.
            permissionLauncher.onResult(grantResults);
        }
    }
}
