/*
 * Builds a localized yes/no alert on the activity; the caller shows it.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

import yo.lib.mp.model.ui.GeoLandscapeBindingDialogViewModel;

// Asks whether the landscape is to be bound to the location.
public class GeoLandscapeBindingDialog {
    public final GeoLandscapeBindingDialogViewModel viewModel;
    public final Activity activity;

    public GeoLandscapeBindingDialog(GeoLandscapeBindingDialogViewModel viewModel, Activity activity) {
        this.viewModel = viewModel;
        this.activity = activity;
    }

    public AlertDialog create() {
        // The positive button has no listener, so it only dismisses; the negative one sets the
        // view model's selectedId to null.
        return new AlertDialog.Builder(activity)
            .setMessage(Localizer.translate("Show this landscape for the location?"))
            .setPositiveButton(Localizer.translate("Yes"), null)
            .setNegativeButton(Localizer.translate("No"), (d, w) -> viewModel.selectedId.setValue(null))
            .create();
    }
}
