package unnamed;

// The view model of the landscape organizer: the selected item and the locked item chosen.
public class OrganizerView {
    public CategoryItem selectedItem;
    public int selectedPosition = -1;
    public final SettingValue lockedItemSelected = new SettingValue(null);
    public final SelectionState selection = SelectionValue.holder();

    public void selectItem(int position, CategoryItem item) {
        selectedPosition = position;
        selectedItem = item;
    }
}
