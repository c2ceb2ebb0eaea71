package unnamed;

import androidx.fragment.app.Fragment;

// Asks whether to leave the wizard (and save).
public class ExitFragment extends Fragment {
}
