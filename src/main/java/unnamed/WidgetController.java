/*
 * Renders one home-screen widget into RemoteViews and hands it to AppWidgetManager. render reads
 * the widget's saved location and options and fills the layout from the cached current weather.
 * For kind 3 it also builds daily forecast cells from the cached forecast. update pushes the
 * result to the host, then loadWeather starts a weather job when the data is not fresh. The
 * weatherState field ties these steps together: render sets its location id, and every other step
 * resolves the location through it.
 */
package unnamed;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.DeadObjectException;
import android.view.View;
import android.widget.RemoteViews;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import yo.app.R;
import yo.widget.WidgetController$WidgetServiceDeadException;

/**
 * One home-screen widget: renders its kind (1 mini, 2 nano, 3 forecast, 4 inspector, 5 clock,
 * 6 small clock) into RemoteViews from its location's weather and hands them to AppWidgetManager.
 */
public final class WidgetController {
    public final Context context;
    public final int widgetId;
    public final int kind;
    public boolean started;
    public final LocationWeatherState weatherState = new LocationWeatherState();

    public WidgetController(Context context, int widgetId, int kind) {
        this.context = context;
        this.widgetId = widgetId;
        this.kind = kind;
    }

    // The options a new widget of the kind starts with (as its configuration activity sets them).
    public static Season defaultOptions(int kind) {
        Season s = new Season();
        // Kind 3 (forecast) starts without the primary option, which shows the location name.
        // Kinds 3 and above (forecast, inspector, both clocks) start with the secondary option on.
        s.primaryOption = kind != 3;
        s.secondaryOption = kind >= 3;
        return s;
    }

    public static String formatTemperature(float t) {
        if (Float.isNaN(t)) return "?";
        // Math.round rounds half up: 2.6 gives "+3°", 0.4 gives "0°" and -2.5 gives "-2°". Only
        // positive values get a plus sign; negative values carry their own minus.
        int r = Math.round(t);
        return (r > 0 ? "+" : "") + r + "°";
    }

    // Set going by its provider's update or its configuration; a widget only found on the home screen at the app's
    // start is not started, and WidgetUpdateService draws it.
    public void start() {
        started = true;
        update();
    }

    // Draws the widget, then asks for its location's weather when it has none fresh.
    public void update() {
        RemoteViews views = render();
        try {
            AppWidgetManager.getInstance(context).updateAppWidget(widgetId, views);
        } catch (RuntimeException e) {
            // A DeadObjectException cause means the widget host's service is gone. That case is
            // rethrown wrapped in WidgetServiceDeadException, and any other runtime failure is
            // rethrown unchanged. In both cases loadWeather is not reached.
            if (e.getCause() instanceof DeadObjectException) throw new WidgetController$WidgetServiceDeadException(e);
            throw e;
        }
        loadWeather();
    }

    // The running load of the widget's weather.
    public GeoJob updateJob;

    // Loads current weather and forecast when either is missing or expired.
    public void loadWeather() {
        String id = weatherState.resolveId();
        // Nothing starts when there is no location id, when the previous job has not finished, or
        // when the state reports fresh weather. Repeated updates therefore run at most one job at
        // a time.
        if (id == null || updateJob != null && !updateJob.isFinished || weatherState.isFresh()) return;
        updateJob = weatherState.createUpdateJob();
        updateJob.start();
    }

    public int layoutId() {
        switch (kind) {
            case 3: return R.layout.widget_forecast;
            case 4: return R.layout.widget_inspector;
            case 5:
            case 6: return R.layout.widget_clock;
            // Kinds 1 and 2, and any other kind number, use the small layout.
            default: return R.layout.widget_small;
        }
    }

    public RemoteViews render() {
        // Location and options are reread from preferences on every render. A new configuration
        // therefore shows on the next draw without a new controller.
        weatherState.locationId = WidgetHostState.loadLocationId(context, widgetId);
        Season options = WidgetHostState.loadOptions(context, widgetId, defaultOptions(kind));
        RemoteViews rv = new RemoteViews(context.getPackageName(), layoutId());
        LocationInfo info = LocationInfoCollection.getInfo(weatherState.resolveId());
        CurrentWeatherRecord current = weatherState.getCurrent();
        rv.setTextViewText(R.id.location_name, info != null && info.name != null ? info.name : Localizer.get("Location unknown"));
        rv.setViewVisibility(R.id.location_name, options.primaryOption ? View.VISIBLE : View.GONE);
        rv.setTextViewText(R.id.temperature, current == null ? "?" : formatTemperature(current.temperature));
        // Details (the description and the inspector lines) need the secondary option and a
        // current record. Nano and small clock (kinds 2 and 6) never show them.
        boolean details = options.secondaryOption && current != null && kind != 2 && kind != 6;
        rv.setTextViewText(R.id.description, current == null ? Localizer.get("No weather yet") : current.sky.describe());
        // With no current record, the description stays visible so the "No weather yet" text
        // shows.
        rv.setViewVisibility(R.id.description, details || current == null ? View.VISIBLE : View.GONE);
        if (kind == 5 || kind == 6) {
            rv.setTextViewText(R.id.clock_time, new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(TimeUtil.now())));
        } else if (kind == 4) {
            rv.setTextViewText(R.id.details, current == null ? "" : inspectorText(current));
            rv.setViewVisibility(R.id.details, details ? View.VISIBLE : View.GONE);
        } else if (kind == 3) {
            // The container is emptied before cells are added, so only this render's cells are in
            // it. When the secondary option is off, it stays empty.
            rv.removeAllViews(R.id.forecast_days);
            if (options.secondaryOption) {
                for (RemoteViews day : forecastDays()) rv.addView(R.id.forecast_days, day);
            }
        }
        // getLaunchIntentForPackage can return null when the package has no launch activity; the
        // widget then gets no click action. Using widgetId as the request code keeps each widget's
        // PendingIntent separate.
        Intent open = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (open != null) {
            rv.setOnClickPendingIntent(R.id.widget_root, PendingIntent.getActivity(context, widgetId, open, PendingIntent.FLAG_IMMUTABLE));
        }
        return rv;
    }

    public static String inspectorText(CurrentWeatherRecord c) {
        StringBuilder sb = new StringBuilder();
        // Each reading is added only when known (not NaN). trim drops the final newline, so the
        // result is an empty string when no reading is known.
        if (!Float.isNaN(c.windSpeed)) sb.append(Localizer.get("Wind")).append(' ').append(Math.round(c.windSpeed)).append(" m/s\n");
        if (!Float.isNaN(c.pressure)) sb.append(Localizer.get("Pressure")).append(' ').append(Math.round(c.pressure)).append(" hPa\n");
        if (!Float.isNaN(c.humidity)) sb.append(Localizer.get("Humidity")).append(' ').append(Math.round(c.humidity)).append("%\n");
        return sb.toString().trim();
    }

    // One cell a day (up to 4 days): day name, the day's highest temperature and its sky icon.
    public ArrayList<RemoteViews> forecastDays() {
        ArrayList<RemoteViews> cells = new ArrayList<>();
        // String.valueOf turns a null location id into the text "null", so the cache is asked for
        // that key rather than the call failing.
        ForecastWeatherRecord forecast = WeatherManager.getCache().getForecast(String.valueOf(weatherState.resolveId()), "forecast");
        if (forecast == null) return cells;
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(TimeUtil.now());
        // Starting from local midnight, each pass covers one calendar day, from midnight up to the
        // next midnight. Calendar.add handles month ends and days of changed length.
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        SimpleDateFormat dayName = new SimpleDateFormat("EEE", Locale.getDefault());
        for (int i = 0; i < 4; i++) {
            long from = day.getTimeInMillis();
            day.add(Calendar.DAY_OF_MONTH, 1);
            ForecastInterval top = null;
            for (ForecastInterval it : forecast.between(from, day.getTimeInMillis())) {
                if (top == null || it.temperature > top.temperature) top = it;
            }
            // A day with no forecast intervals yields no cell, so fewer than four cells can come
            // back. If today is empty, no cell is highlighted, because the highlight depends on
            // the loop index.
            if (top == null) continue;
            ForecastDayWidget cell = new ForecastDayWidget();
            cell.context = context;
            cell.layoutId = R.layout.forecast_widget_day_cell;
            cell.cityIndex = widgetId;
            cell.dayNameText = dayName.format(new Date(from));
            cell.temperatureText = formatTemperature(top.temperature);
            // A rainy interval shows its precipitation mode as the icon; any other interval shows
            // its cloud cover.
            cell.iconName = top.sky.isRain() ? top.sky.precipMode : top.sky.clouds;
            // today is highlighted
            cell.highlighted = i == 0;
            cells.add(cell.build());
        }
        return cells;
    }
}
