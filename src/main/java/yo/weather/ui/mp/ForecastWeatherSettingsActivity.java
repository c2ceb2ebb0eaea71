/*
 * Seeds a SettingsViewModel from the temperature-leap controller's flag. The view model's onChange
 * callback is the one path that copies a choice back: it sets the controller flag, stores the
 * setting, then refreshes the summary. The dialog's two ForecastSettingsClickListener buttons,
 * kinds 0 and 1, are wired to this activity. The rain checkbox bypasses the view model and stores
 * its state straight through NotificationSettings.
 */
package yo.weather.ui.mp;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.AppServices;
import unnamed.ForecastSettingsClickListener;
import unnamed.Localizer;
import unnamed.NotificationSettings;
import unnamed.SettingsViewModel;

/**
 * Forecast weather settings: the temperature leap notification (a forecast-based alert) on or off,
 * chosen in a dialog, and the rain notification's switch; both are kept in the app's settings.
 */
public class ForecastWeatherSettingsActivity extends Activity {
    public SettingsViewModel viewModel;
    public TextView summary;
    public AlertDialog dialog;
    public CheckBox rainSwitch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The controllers read below come from AppServices, so it is set up first.
        AppServices.init(this);
        viewModel = new SettingsViewModel(AppServices.temperatureLeapNotificationController.enabled);
        // Flag first, then the stored setting, then the text, so the summary shows the state just
        // saved.
        viewModel.onChange = () -> {
            AppServices.temperatureLeapNotificationController.enabled = viewModel.enabled;
            NotificationSettings.setOn(NotificationSettings.TEMPERATURE_LEAP, viewModel.enabled);
            showSummary();
        };
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        summary = new TextView(this);
        Button change = new Button(this);
        change.setText(Localizer.get("Temperature leap notification"));
        change.setOnClickListener(v -> openDialog());
        rainSwitch = new CheckBox(this);
        rainSwitch.setText(Localizer.get("Rain notification"));
        rainSwitch.setChecked(AppServices.rainNotificationController.enabled);
        // Each check change is stored at once, with no dialog in between.
        rainSwitch.setOnCheckedChangeListener((v, on) -> NotificationSettings.setOn(NotificationSettings.RAIN, on));
        root.addView(summary);
        root.addView(change);
        root.addView(rainSwitch);
        setContentView(root);
        // Runs after summary exists, so the first text matches the seeded flag.
        showSummary();
    }

    public void showSummary() {
        summary.setText(Localizer.get(viewModel.enabled ? "On" : "Off"));
    }

    public void openDialog() {
        // Kept in a field; the On and Off buttons each get this activity and their own kind.
        dialog = new AlertDialog.Builder(this)
                .setTitle(Localizer.get("Temperature leap notification"))
                .setPositiveButton(Localizer.get("On"), new ForecastSettingsClickListener(this, 0))
                .setNegativeButton(Localizer.get("Off"), new ForecastSettingsClickListener(this, 1))
                .show();
    }
}
