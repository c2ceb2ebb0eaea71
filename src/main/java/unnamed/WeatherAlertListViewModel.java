package unnamed;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.ViewModel;

import kotlinx.serialization.json.JsonElement;

// State of the alert list screen: its title, the alert area's name and the alerts of the loaded report.
public final class WeatherAlertListViewModel extends ViewModel {
    public final String title = Localizer.get("Weather alerts");
    public final WatchedValue<String> areaName = new WatchedValue<>(null);
    public final WatchedValue<List<WeatherAlert>> alerts = new WatchedValue<>(new ArrayList<>());

    // The finished load of the current weather: its alert report fills the area name and the list.
    public void onLoadFinish(WorkerJob task) {
        // A LoadTask is unwrapped to its request; any other task is looked at as it is.
        Object request = task instanceof LoadTask ? ((LoadTask) task).request : task;
        // A failed load leaves the list empty.
        JsonElement json = task.getError() != null ? null : request instanceof JsonLoadTask ? ((JsonLoadTask) request).json : null;
        // The report is read from the "alertReport" object of the loaded JSON.
        AlertReport report = json == null ? null : AlertReport.read(JsonPaths.objectAt(JsonCasts.asObject(json), "alertReport"));
        if (report == null) {
            // No report empties the list but keeps the last area name.
            alerts.setValue(new ArrayList<>());
            return;
        }
        areaName.setValue(report.area);
        // The area name is set before the alerts, so list observers see the matching name.
        alerts.setValue(report.alerts);
    }
}
