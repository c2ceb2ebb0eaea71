package unnamed;

import yo.lib.mp.model.ui.LandscapeOrganizerResult;

// The view model of the landscape organizer: the selected item and the locked item chosen.
public class OrganizerView {
    public static int stable;
    // Shows a toast event (set by the fragment).
    public kotlin.jvm.functions.Function1 toastHandler;
    // Gets the organizer's result when an item is picked (set by the organizer screen).
    public kotlin.jvm.functions.Function1 resultCallback;
    public CategoryItem selectedItem;
    /**
     * -1 until an item is selected.
     */
    public int selectedPosition = -1;
    public final SettingValue lockedItemSelected = new SettingValue(null);
    public final SelectionState selection = SelectionValue.holder();

    public void selectItem(int position, CategoryItem item) {
        selectedPosition = position;
        selectedItem = item;
        // Code 10 carries the item's id; item must be non-null when a callback is set.
        if (resultCallback != null) resultCallback.invoke(result(10, item.id));
    }

    // The organizer's result: code 10 a landscape picked, 11 closed with none.
    public static LandscapeOrganizerResult result(int resultCode, String landscapeId) {
        LandscapeOrganizerResult result = new LandscapeOrganizerResult();
        result.resultCode = resultCode;
        result.landscapeId = landscapeId;
        // Both id fields carry the same landscape id.
        result.selectedLandscapeId = landscapeId;
        return result;
    }
}
