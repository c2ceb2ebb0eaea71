package unnamed;

import androidx.fragment.app.DialogFragment;

// A dialog shown as a fragment.
public class DialogFragmentHost extends DialogFragment {
}
