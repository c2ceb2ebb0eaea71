package yo.tv;

import androidx.fragment.app.Fragment;

import unnamed.RowAdapter;
import unnamed.SearchTask;

// The TV screen's place search: the running search, its query and result rows.
public class TvSearchFragment extends Fragment {
    /**
     * final: the same adapter serves every search in this fragment.
     */
    public final RowAdapter adapter = new RowAdapter();
    public SearchTask searchTask;
    public String query;
    public Object retryAction;
}
