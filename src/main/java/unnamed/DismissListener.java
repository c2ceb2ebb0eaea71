package unnamed;

import android.content.DialogInterface;

import yo.lib.mp.model.ui.GeoLandscapeBindingDialogViewModel;

// Told when a dialog is dismissed; kind 1: the binding dialog, whose callback then runs.
public final class DismissListener implements DialogInterface.OnDismissListener {
    public final int kind;
    public final MainActivityCallback callback;
    public final GeoLandscapeBindingDialogViewModel viewModel;

    public DismissListener(int kind, MainActivityCallback callback, GeoLandscapeBindingDialogViewModel viewModel) {
        this.kind = kind;
        this.callback = callback;
        this.viewModel = viewModel;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The callback runs on every dismissal, whether by back press or by code.
        callback.invoke();
    }
}
