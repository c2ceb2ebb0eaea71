package unnamed;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

// The debug menu's entries, kept while the screen lives.
public final class DebugViewModel extends ViewModel {
    /**
     * Lives as long as the ViewModel, which outlasts configuration changes such as rotation.
     */
    public final ArrayList<Option> items = new ArrayList<>();
    // The debug action picked in the menu, run when the menu closes (DebugAction).
    public final androidx.lifecycle.MutableLiveData<Object> debugAction = new androidx.lifecycle.MutableLiveData<>();
}
