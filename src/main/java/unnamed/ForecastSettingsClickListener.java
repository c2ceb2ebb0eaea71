/*
 * Dialog click handler that switches a forecast setting on the activity's view model and then
 * notifies that model's change callback. The value given to the constructor picks the direction,
 * and the clicked button index is ignored.
 */
package unnamed;

import android.content.DialogInterface;

import yo.weather.ui.mp.ForecastWeatherSettingsActivity;

public final class ForecastSettingsClickListener implements DialogInterface.OnClickListener {
    // 0 enables the setting, any other value disables it
    public final int enable;
    public final ForecastWeatherSettingsActivity activity;
    public ForecastSettingsClickListener(ForecastWeatherSettingsActivity activity, int enable) {
        super();
        this.enable = enable;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        final int enable = this.enable;
        final ForecastWeatherSettingsActivity activity = this.activity;
        switch (enable) {
            case 0:
                final SettingsViewModel viewModel = activity.viewModel;
                // A missing viewModel is reported through throwUninitialized; the throw null that
                // follows ends the method with a NullPointerException should that call return.
                if (viewModel == null) {
                    Objects2.throwUninitialized("viewModel");
                    throw null;
                }
                viewModel.setEnabled(true);
                Action onChange = viewModel.onChange;
                // The change callback is optional and runs only after the enabled state has been
                // stored.
                if (onChange != null) {
                    onChange.invoke();
                }
                break;
            // Every non-zero value disables, so for example both 1 and -1 lead here.
            default:
                final SettingsViewModel viewModel2 = activity.viewModel;
                if (viewModel2 == null) {
                    Objects2.throwUninitialized("viewModel");
                    throw null;
                }
                viewModel2.setEnabled(false);
                Action onChange2 = viewModel2.onChange;
                if (onChange2 != null) {
                    onChange2.invoke();
                }
        }
    }
}
