/*
 * Receives a list of alerts and puts a new WeatherAlertListAdapter for it on the RecyclerView,
 * passing the activity and abstractId along.
 */
package unnamed;

import java.util.List;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

// Shows each new list of alerts in the screen's RecyclerView (kind 8: the alert list screen).
public final class AlertListObserver implements Function1<Object, Object> {
    public final Activity activity;
    public final int kind;
    public final RecyclerView list;
    public final String abstractId;

    public AlertListObserver(Activity activity, int kind, RecyclerView list, String abstractId) {
        this.activity = activity;
        this.kind = kind;
        this.list = list;
        this.abstractId = abstractId;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object invoke(Object alerts) {
        // The argument is cast unchecked to a list of WeatherAlert; every call replaces the
        // adapter instead of updating the old one.
        list.setAdapter(new WeatherAlertListAdapter(activity, (List<WeatherAlert>) alerts, abstractId));
        return kotlin.Unit.INSTANCE;
    }
}
