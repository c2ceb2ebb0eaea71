package yo.tv;

import androidx.fragment.app.Fragment;

// The TV screen's main fragment.
public class TvFragment extends Fragment {
    public int refreshCount;

    public void refresh() {
        refreshCount++;
    }
}
