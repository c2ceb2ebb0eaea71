package unnamed;

import androidx.fragment.app.Fragment;

// A fragment shown inside the host activity.
public class HostFragment extends Fragment {
    public final HostActivity requireHostActivity() {
        // Throws if the fragment is not attached or its activity is not a HostActivity.
        return (HostActivity) requireActivity();
    }
}
