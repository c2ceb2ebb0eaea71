package unnamed;

import java.util.ArrayList;
import java.util.List;

// One alert's screen: the report's area name and the alerts shown (the one picked by id, or none).
public class WeatherAlertViewModel extends AlertController {
    public String title = Localizer.translate("Weather alert");
    public final WatchedValue<String> areaName = new WatchedValue<>(null);
    public final WatchedValue<List<WeatherAlert>> alerts = new WatchedValue<>(null);

    @Override
    public void onReport(AlertReport report) {
        // A null report clears the area name.
        areaName.setValue(report == null ? null : report.area);
        ArrayList<WeatherAlert> shown = new ArrayList<>();
        // Only the selected alert is shown; with none selected the list is empty, not null.
        if (selectedAlert != null) shown.add(selectedAlert);
        alerts.setValue(shown);
    }
}
