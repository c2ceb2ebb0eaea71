/*
 * Drives the temperature leap alert: start sets a repeating check alarm, refresh queues a weather
 * update followed by a notification job, and check decides from weatherState's forecast whether to
 * post. shouldCheckWeather gates checks on the settings, restricted mode and the time since
 * lastCheckTime, which check stamps.
 */
package unnamed;

import android.content.Context;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;

import yo.notification.temperatureleap.CancelNotificationReceiver;
import yo.notification.temperatureleap.CheckAlarmReceiver;
import yo.notification.temperatureleap.NotificationWorker;
import yo.notification.temperatureleap.WeatherUpdateWorker;

/**
 * Temperature leap notification: compares the highest temperature of the next 24 hours with that of
 * the 24 hours after; a change of THRESHOLD degrees or more posts notification 33.
 */
public final class TemperatureLeapNotificationController {
    public static final int NOTIFICATION_ID = 33;
    public static final float THRESHOLD = 8f;
    /**
     * 6 × 3,600,000 = 21,600,000 ms, used both as the alarm period and as the minimum gap between
     * checks.
     */
    public static final long CHECK_INTERVAL_MS = 6 * 3600000L;
    public static long lastAlarmTime;

    public final Context context;
    public final LocationWeatherState weatherState = new LocationWeatherState();
    public boolean enabled = true;
    public long lastCheckTime;
    public int failedUpdates;
    public float lastLeap = Float.NaN;

    public TemperatureLeapNotificationController(Context context) {
        this.context = context;
        enabled = NotificationSettings.isOn(NotificationSettings.TEMPERATURE_LEAP);
    }

    // Set going at the app's start: the check alarm, every CHECK_INTERVAL_MS.
    public void start() {
        WeatherNotifier.setCheckAlarm(context, CheckAlarmReceiver.class, CHECK_INTERVAL_MS);
    }

    // Runs on every alarm, enabled or not.
    public static void beforeAlarm() {
        lastAlarmTime = TimeUtil.now();
    }

    public void refresh() {
        // REPLACE drops a pending chain of the same name; the notification worker runs only after
        // the update worker succeeds.
        AppServices.workManager()
                .beginUniqueWork("temperature_leap_check", ExistingWorkPolicy.REPLACE, OneTimeWorkRequest.from(WeatherUpdateWorker.class))
                .then(OneTimeWorkRequest.from(NotificationWorker.class))
                .enqueue();
    }

    public LocationWeatherState getWeatherState() {
        return weatherState;
    }

    public boolean shouldCheckWeather() {
        // lastCheckTime starts at 0, so the first call passes the interval test; a check made 5 h
        // ago fails it.
        return enabled && NotificationSettings.instance.enabled && !RestrictedMode.active && TimeUtil.now() - lastCheckTime >= CHECK_INTERVAL_MS;
    }

    public void onWeatherUpdateFailed() {
        failedUpdates++;
        rs.core.MpLoggerKt.p("TemperatureLeapNotificationController", "weather update failed, count=" + failedUpdates);
    }

    private static float maxTemperature(ForecastWeatherRecord forecast, long from, long to) {
        float max = Float.NaN;
        // Intervals without a temperature are skipped; the first real one replaces the NaN start
        // value.
        for (ForecastInterval it : forecast.between(from, to)) {
            if (!Float.isNaN(it.temperature) && (Float.isNaN(max) || it.temperature > max)) max = it.temperature;
        }
        return max;
    }

    // Tomorrow's highest minus today's highest; NaN without forecast for both days.
    public float computeLeap() {
        ForecastWeatherRecord forecast = weatherState.getForecast();
        if (forecast == null) return Float.NaN;
        long now = TimeUtil.now();
        // If either window has no temperature, its max stays NaN and so does the difference.
        float today = maxTemperature(forecast, now, now + 24 * 3600000L);
        float tomorrow = maxTemperature(forecast, now + 24 * 3600000L, now + 48 * 3600000L);
        return tomorrow - today;
    }

    public boolean check() {
        // Stamped before the enabled test, so a disabled or quiet check still restarts the
        // interval.
        lastCheckTime = TimeUtil.now();
        if (!enabled) return false;
        float leap = computeLeap();
        lastLeap = leap;
        // E.g. today 12.0 and tomorrow 20.5 give a leap of 8.5 ≥ 8, which posts "Warmer tomorrow
        // by 9°" after rounding; -7.9 posts nothing.
        if (Float.isNaN(leap) || Math.abs(leap) < THRESHOLD) return false;
        String text = Localizer.get(leap > 0 ? "Warmer tomorrow by" : "Colder tomorrow by") + " " + Math.round(Math.abs(leap)) + "°";
        WeatherNotifier.post(context, NOTIFICATION_ID, "temperature_leap", Localizer.get("Temperature leap"), text, CancelNotificationReceiver.class);
        return true;
    }
}
