package yo.host.ui.landscape;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import unnamed.MultiCaseLambda;
import unnamed.OrganizerView;

// The landscape organizer screen; it hands its result back to the caller.
public class LandscapeOrganizerActivity extends FragmentActivity {
    public static int stable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new LandscapeOrganizerFragment()).commit();
        }
    }

    // Back closes the organizer with no landscape picked.
    @Override
    public void onBackPressed() {
        new MultiCaseLambda(this, 5).invoke(OrganizerView.result(11, null));
    }
}
