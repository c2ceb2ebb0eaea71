package yo.host.ui.landscape;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import unnamed.MultiCaseLambda;
import unnamed.OrganizerView;
import unnamed.Permission;

// The landscape organizer screen; it hands its result back to the caller.
public class LandscapeOrganizerActivity extends FragmentActivity {
    public static int stable;
    // The request code the storage permission comes back with.
    public static final int REQUEST_STORAGE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on a fresh start: after recreation the fragment manager restores the fragment, and
        // adding it again would stack a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new LandscapeOrganizerFragment()).commit();
        }
        // The recent landscapes are listed only with the storage permission, which the user is asked for.
        if (android.os.Build.VERSION.SDK_INT >= 23 && checkSelfPermission(Permission.STORAGE.androidName) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[] {Permission.STORAGE.androidName}, REQUEST_STORAGE);
        }
    }

    // Granted, the list is loaded again with the recent landscapes.
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result means the request was interrupted; it is treated as denied.
        if (requestCode == REQUEST_STORAGE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            ((LandscapeOrganizerFragment) getSupportFragmentManager().findFragmentById(android.R.id.content)).load();
        }
    }

    // Back closes the organizer with no landscape picked.
    @Override
    public void onBackPressed() {
        // super is not called, so pressing back does nothing beyond reporting this result.
        new MultiCaseLambda(this, 5).invoke(OrganizerView.result(11, null));
    }
}
