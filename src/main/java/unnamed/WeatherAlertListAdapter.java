/*
 * Binds a list of weather alerts to RecyclerView rows that show the title and text. A tapped row
 * starts the alert activity by class name and passes the location's abstractId and the alert's id.
 * The adapter keeps the list it is given, so any later change to that list shows only after the
 * RecyclerView is notified.
 */
package unnamed;

import java.util.List;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import yo.app.R;

// Rows of the alert list: title and text; a tap opens the alert's own screen.
public final class WeatherAlertListAdapter extends RecyclerView.Adapter<WeatherAlertListAdapter.Holder> {
    public final Activity activity;
    public final List<WeatherAlert> alerts;
    public final String abstractId;

    public WeatherAlertListAdapter(Activity activity, List<WeatherAlert> alerts, String abstractId) {
        this.activity = activity;
        this.alerts = alerts;
        this.abstractId = abstractId;
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView text;

        public Holder(View v) {
            super(v);
            title = v.findViewById(R.id.title);
            text = v.findViewById(R.id.text);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false the RecyclerView adds the row itself; parent is passed only for
        // its layout params.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.weather_alert_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder h, int position) {
        WeatherAlert alert = alerts.get(position);
        h.title.setText(alert.title);
        h.text.setText(alert.text);
        // A new listener is set on each bind, so a recycled row opens the alert it now shows and
        // not an earlier one.
        h.itemView.setOnClickListener(v -> open(alert));
    }

    @Override
    public int getItemCount() {
        return alerts.size();
    }

    public void open(WeatherAlert alert) {
        // The activity is named by a string instead of a class reference, and only ids go into the
        // intent, not the alert object.
        Intent intent = new Intent().setClassName(activity, "yo.weather.ui.mp.WeatherAlertActivity");
        intent.putExtra("abstractId", abstractId);
        intent.putExtra("alertId", alert.id);
        activity.startActivity(intent);
    }
}
