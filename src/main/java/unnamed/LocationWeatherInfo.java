/*
 * Keeps a location's last current and forecast server items and its station. Each setter raises
 * changed only when it stores a different value, and an equal value leaves changed as it was.
 * assertThread guards code that must run on the main thread.
 */
package unnamed;

import android.os.Looper;

// The weather side of a location's info: the server items last used and the weather station.
public final class LocationWeatherInfo {
    public String currentItem;
    public String forecastItem;
    public WeatherLocationInfo station;
    public boolean changed;

    public void setItem(String requestType, String item) {
        if ("current".equals(requestType)) {
            if (Objects2.areEqual(currentItem, item)) return;
            currentItem = item;
        } else {
            if (Objects2.areEqual(forecastItem, item)) return;
            forecastItem = item;
        }
        // Nothing in this class clears changed; a reader resets it after handling the change.
        changed = true;
    }

    public void setStation(WeatherLocationInfo station) {
        if (Objects2.areEqual(this.station, station)) return;
        this.station = station;
        changed = true;
    }

    public void assertThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) throw new IllegalStateException("Not the main thread");
    }
}
