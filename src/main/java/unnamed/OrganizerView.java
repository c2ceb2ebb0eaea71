package unnamed;

// The view model of the landscape organizer: the selected item and the locked item chosen.
public class OrganizerView {
    public static int stable;
    // Shows a toast event (set by the fragment).
    public kotlin.jvm.functions.Function1 toastHandler;
    public CategoryItem selectedItem;
    public int selectedPosition = -1;
    public final SettingValue lockedItemSelected = new SettingValue(null);
    public final SelectionState selection = SelectionValue.holder();

    public void selectItem(int position, CategoryItem item) {
        selectedPosition = position;
        selectedItem = item;
    }
}
