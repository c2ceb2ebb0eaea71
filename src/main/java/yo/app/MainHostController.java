package yo.app;

import androidx.fragment.app.Fragment;

// The controller of the main host: the fragment the main screen is shown in.
public class MainHostController {
    public Fragment fragment;

    public Fragment getFragment() {
        // Null until a fragment is assigned.
        return fragment;
    }
}
