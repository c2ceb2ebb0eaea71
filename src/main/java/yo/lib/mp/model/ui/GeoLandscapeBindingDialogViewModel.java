package yo.lib.mp.model.ui;

// The dialog that binds a landscape to a location.
public class GeoLandscapeBindingDialogViewModel {
    // The landscape binding chosen in the dialog.
    public final unnamed.SettingValue selectedId = new unnamed.SettingValue(null);
    public final String locationId;

    public GeoLandscapeBindingDialogViewModel(String locationId) {
        // Fixed for the dialog's life; the selection starts as null.
        this.locationId = locationId;
    }
}
