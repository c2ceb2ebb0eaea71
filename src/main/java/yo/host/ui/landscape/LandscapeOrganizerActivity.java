package yo.host.ui.landscape;

import androidx.fragment.app.FragmentActivity;

// The landscape organizer screen; it hands its result back to the caller.
public class LandscapeOrganizerActivity extends FragmentActivity {
    public static int stable;
}
