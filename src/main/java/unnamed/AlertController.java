package unnamed;

import androidx.lifecycle.ViewModel;

// The alert a screen shows: the report it was loaded from, the alert picked by id and the report's title.
public class AlertController extends ViewModel {
    /**
     * Starts as null until a title is set.
     */
    public final WatchedValue<String> alertTitle = new WatchedValue<>(null);
    public final AlertReportView reportView = new AlertReportView(this);
    public WeatherAlert selectedAlert;
    public boolean isDisposed;

    public boolean isDisposed() {
        return isDisposed;
    }

    // The report shown now; the alerts to list from it are the selected one.
    public void onReport(AlertReport report) {
    }

    @Override
    protected void onCleared() {
        // Only marks the controller as disposed; nothing else is released when the ViewModel is
        // cleared.
        isDisposed = true;
    }
}
