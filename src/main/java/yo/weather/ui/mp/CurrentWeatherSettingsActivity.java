package yo.weather.ui.mp;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.ArrayList;

import unnamed.AppServices;
import unnamed.AppSettings;
import unnamed.Callback;
import unnamed.Event2;
import unnamed.LocationWeatherState;
import unnamed.Localizer;
import unnamed.StationListController;

import yo.lib.mp.model.YoModel;

// Current weather settings, opened from the main window (TaskDispatcher3 18, "currentSettings", a plain intent): the
// weather station the home location's current weather comes from, automatic or one of the stations the server lists
// near it (EventDispatcher 26). A pick is kept in the app's settings and the home's current weather is loaded from it.
public class CurrentWeatherSettingsActivity extends Activity {
    public final StationListController stations = new StationListController();
    public TextView title;
    public RadioGroup list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Services are initialised before YoModel and AppSettings are read below.
        AppServices.init(this);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        title = new TextView(this);
        title.setText(Localizer.get("Current weather"));
        list = new RadioGroup(this);
        root.addView(title);
        root.addView(list);
        setContentView(root);
        String home = YoModel.INSTANCE.getLocationManager().homeId;
        // With no home location, nothing is loaded and the list stays empty.
        if (home == null) {
            title.setText(Localizer.get("Location unknown"));
            return;
        }
        // Set before loading so the first list marks the saved station. A null value means
        // automatic.
        stations.selectedId = AppSettings.getString(StationListController.SAVED_STATION);
        // Each load rebuilds the whole list.
        stations.onLoaded = (Callback) () -> {
            showStations();
            return null;
        };
        stations.load(home);
    }

    @SuppressWarnings("unchecked")
    public void showStations() {
        list.removeAllViews();
        for (Event2 row : (ArrayList<Event2>) stations.stations) {
            RadioButton button = new RadioButton(this);
            // The row with a null stationId is the automatic choice.
            button.setText(row.stationId == null ? Localizer.get("Automatic") : row.info.name);
            list.addView(button);
            // Checked after addView, so the RadioGroup tracks this button as its single checked
            // one.
            button.setChecked(java.util.Objects.equals(row.stationId, stations.selectedId));
            button.setOnClickListener(v -> choose(row));
        }
    }

    public void choose(Event2 row) {
        stations.selectedId = row.stationId;
        // A null station id stores automatic, and the saved name is cleared with it.
        AppSettings.putString(StationListController.SAVED_STATION, row.stationId);
        AppSettings.putString(StationListController.SAVED_STATION_NAME, row.stationId == null ? null : row.info.name);
        // Reloads the current weather so the new station takes effect.
        new LocationWeatherState().createUpdateJob().start();
    }
}
