/*
 * Shows only the first alert of the list in the screen's views: it toggles the alert box and the
 * empty text, then fills type, title and text.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import yo.app.R;
import yo.weather.ui.mp.view.WeatherTypeView;

// Shows an alert screen's alert: its type, title and text; with none the "no alerts" text shows instead.
public final class AlertViews {
    public static void show(Activity activity, List<WeatherAlert> alerts) {
        WeatherAlert alert = alerts == null || alerts.isEmpty() ? null : alerts.get(0);
        activity.findViewById(R.id.alert_box).setVisibility(alert == null ? View.GONE : View.VISIBLE);
        TextView empty = activity.findViewById(R.id.empty);
        // The empty text shows only for a non-null empty list; a null list hides both it and the
        // alert box.
        empty.setVisibility(alert == null && alerts != null ? View.VISIBLE : View.GONE);
        empty.setText(Localizer.translate("No alerts"));
        if (alert == null) return;
        WeatherTypeView type = activity.findViewById(R.id.weather_type);
        // A null type shows as an empty string.
        type.setText(alert.type == null ? "" : alert.type);
        ((TextView) activity.findViewById(R.id.alert_title)).setText(alert.title);
        ((TextView) activity.findViewById(R.id.alert_text)).setText(alert.text);
    }
}
