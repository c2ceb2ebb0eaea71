package unnamed;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

import yo.host.worker.DownloadGeoLocationInfoWorker;
import yo.lib.mp.model.Disk;

// The app's locations and their shared settings; save() writes them to "locations.json" in the storage root.
public final class SelectedLocation {
    // The selected location's id, and whether the location is followed.
    public String locationId = "#home";
    public boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Insertion order is kept, so save() writes the locations in the order they were first asked
     * for.
     */
    public final LinkedHashMap<String, LocationInfo> infos = new LinkedHashMap<>();
    public final LocationSettings settings = new LocationSettings();
    public final DeviceInfo onChange = new DeviceInfo(false);

    public LocationInfo getLocationInfo(String locationId) {
        // An unknown id is created and stored, so this never returns null, and infos only grows.
        LocationInfo info = infos.get(locationId);
        if (info == null) {
            info = new LocationInfo(locationId);
            infos.put(locationId, info);
        }
        return info;
    }

    public void save() {
        try {
            JSONObject json = new JSONObject();
            json.put("landscapeId", settings.landscapeId);
            json.put("everywhere", settings.everywhere);
            JSONObject locations = new JSONObject();
            for (LocationInfo info : infos.values()) {
                // A null landscape is written as JSON null, so the id still appears in the file.
                locations.put(info.id, info.landscapeId == null ? JSONObject.NULL : info.landscapeId);
            }
            json.put("locations", locations);
            File f = new File(Disk.getRoot(), "locations.json");
            // Creates the storage root if it is missing; if that fails, opening the file throws an
            // IOException that is logged below.
            f.getParentFile().mkdirs();
            // Each save overwrites the whole file; JSON and IO errors are logged, not thrown.
            try (FileOutputStream out = new FileOutputStream(f)) {
                out.write(json.toString().getBytes(StandardCharsets.UTF_8));
            }
        } catch (JSONException | IOException e) {
            RemoteExceptionLogger.log("Can't save locations: " + e);
        }
    }

    public void notifyChanged() {
        onChange.dispatch(this);
    }

    // The home location's id: the location widgets and notifications show unless one is chosen.
    public String homeId;
    // The location the app shows.
    public String selectedId = "#home";

    // "#home" stands for the home location.
    public String resolveId(String id) {
        // Null while no home is known.
        return "#home".equals(id) ? homeId : id;
    }

    // The app's start: the saved home location and its weather, else, once the device knows where it is, the one found there
    // (DownloadGeoLocationInfoWorker). Without a location or the permission for it the app waits.
    public void start(Context context) {
        // A saved home wins, and no device lookup happens then.
        homeId = AppSettings.getString("home_id");
        if (homeId != null) {
            LocationInfo home = LocationInfoCollection.put(homeId, AppSettings.getString("home_name"));
            String point = AppSettings.getString("home_point");
            if (point != null) {
                // setHome stores it as "lat,lon", for example "52.5,13.4".
                String[] latLon = point.split(",");
                home.location = new GeoPoint(Double.parseDouble(latLon[0]), Double.parseDouble(latLon[1]));
            }
            // its weather, when missing or expired, as the widgets load theirs
            LocationWeatherState weather = new LocationWeatherState();
            // An update is started only when the cached weather is not fresh.
            if (!weather.isFresh()) weather.createUpdateJob().start();
            // Returns without asking the device for a location.
            return;
        }
        final LocationManager device = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            // A cached network fix avoids waiting for a new one.
            Location known = device.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (known != null) {
                findHomeAt(known);
                return;
            }
            // Zero time and zero distance: the first update is taken, then listening stops.
            device.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    // Unregisters first, so each start queues at most one lookup from updates.
                    device.removeUpdates(this);
                    findHomeAt(location);
                }
            }, Looper.getMainLooper());
        } catch (SecurityException | IllegalArgumentException e) {
            // Missing permission or an absent network provider ends up here, and no lookup is
            // queued.
            rs.core.MpLoggerKt.p("SelectedLocation", "no device location: " + e);
        }
    }

    private static void findHomeAt(Location location) {
        Data point = new Data.Builder().putDouble("latitude", location.getLatitude()).putDouble("longitude", location.getLongitude()).build();
        // REPLACE: a newer fix replaces a lookup still pending under the same unique name.
        AppServices.workManager().enqueueUniqueWork("home_location", ExistingWorkPolicy.REPLACE,
                new OneTimeWorkRequest.Builder(DownloadGeoLocationInfoWorker.class).setInputData(point).build());
    }

    // The place found at the device's location becomes the home location, kept in the app's settings.
    public void setHome(LocationInfo place, double latitude, double longitude) {
        // a station chosen for another place is dropped
        if (!place.id.equals(homeId)) AppSettings.putString(StationListController.SAVED_STATION, null);
        // Set after the station check, which compares against the old homeId.
        homeId = place.id;
        place.location = new GeoPoint(latitude, longitude);
        AppSettings.putString("home_id", homeId);
        AppSettings.putString("home_name", place.name);
        // The same "lat,lon" form that start() splits on the comma.
        AppSettings.putString("home_point", latitude + "," + longitude);
        // Listeners are told after the settings are written.
        notifyChanged();
    }
}
