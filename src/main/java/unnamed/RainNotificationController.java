package unnamed;

import android.content.Context;

import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import yo.lib.mp.model.YoModel;
import yo.notification.rain.CancelNotificationReceiver;
import yo.notification.rain.CheckAlarmReceiver;
import yo.notification.rain.RainNotificationWorker;
import yo.notification.rain.RainWeatherUpdateWorker;

/**
 * Rain notification: on a check it loads the weather (RainWeatherUpdateWorker) and then posts
 * notification 32 when rain is expected within the next LOOKAHEAD_MS (RainNotificationWorker).
 */
public final class RainNotificationController {
    public static final int NOTIFICATION_ID = 32;
    /**
     * Three hours, that is 10,800,000 ms.
     */
    public static final long LOOKAHEAD_MS = 3 * 3600000L;
    public static final long CHECK_INTERVAL_MS = 3600000L;
    /**
     * Static, so every controller shares it; beforeCheck sets it on each alarm.
     */
    public static long lastAlarmTime;

    public final Context context;
    public final LocationWeatherState weatherState = new LocationWeatherState();
    public boolean enabled = true;
    public boolean disposed;
    public boolean checkRequested;
    public boolean weatherUpdatePending;
    public long lastCheckTime;
    // Start of the rain already notified, so one rain is told once.
    public long notifiedRainStart;
    /**
     * Counted only for the log.
     */
    public int failedUpdates;
    /**
     * With the defaults 22 and 7, quiet hours run from 22:00 to 06:59.
     */
    public int silenceFromHour = 22;
    public int silenceToHour = 7;

    // The forecast changed: tell of the rain it brings, outside quiet hours.
    public void requestUpdate() {
        // In quiet hours notifiedRainStart stays unchanged, so a later check can still tell of
        // this rain.
        if (!isSilenceTime()) notifyComingRain();
    }

    // The rain switch changed; switched on, the weather is checked at once.
    public void onEnabledChanged(boolean enabled) {
        this.enabled = enabled;
        if (enabled) refresh("enabled");
    }

    // The locations changed (a home location found among them): the weather is checked now, and the check alarm starts anew.
    public void reschedule() {
        // The alarm is set again before the immediate check.
        WeatherNotifier.setCheckAlarm(context, CheckAlarmReceiver.class, CHECK_INTERVAL_MS);
        refresh("schedule");
    }

    public void onMessage(Message message) {
        refresh("message");
    }

    public RainNotificationController(Context context) {
        this.context = context;
        // The stored setting replaces the field's default of true.
        enabled = NotificationSettings.isOn(NotificationSettings.RAIN);
    }

    // Set going at the app's start: the hourly check alarm, and the hooks that follow the forecast, the rain switch and
    // the locations (kinds 1-3; nothing in the app sends the controller messages, kind 4).
    public void start() {
        WeatherManager.getCache().onWeatherChange.add(new FunctionRefAdapter(1, this, RainNotificationController.class, "onForecastChanged", "onForecastChanged(Ljava/lang/Object;)V", 0, 1));
        NotificationSettings.instance.onRainChange.add(new FunctionRefAdapter(1, this, RainNotificationController.class, "onEnabledChanged", "onEnabledChanged(Z)V", 0, 2));
        YoModel.INSTANCE.getLocationManager().onChange.add(new FunctionRefAdapter(1, this, RainNotificationController.class, "reschedule", "reschedule()V", 0, 3));
        WeatherNotifier.setCheckAlarm(context, CheckAlarmReceiver.class, CHECK_INTERVAL_MS);
    }

    // A controller of an application that is gone leaves the hooks.
    public void dispose() {
        // Set first; from then on notifyComingRain posts nothing, even if a hook still fires.
        disposed = true;
        WeatherManager.getCache().onWeatherChange.remove(new FunctionRefAdapter(1, this, RainNotificationController.class, "onForecastChanged", "onForecastChanged(Ljava/lang/Object;)V", 0, 1));
        NotificationSettings.instance.onRainChange.remove(new FunctionRefAdapter(1, this, RainNotificationController.class, "onEnabledChanged", "onEnabledChanged(Z)V", 0, 5));
        YoModel.INSTANCE.getLocationManager().onChange.remove(new FunctionRefAdapter(1, this, RainNotificationController.class, "reschedule", "reschedule()V", 0, 6));
    }

    // Runs on every check alarm, enabled or not.
    public static void beforeCheck() {
        // Static, so it runs even without a controller.
        lastAlarmTime = TimeUtil.now();
    }

    // Starts a check: weather update, then the notification worker.
    public void refresh(String reason) {
        checkRequested = true;
        Data data = new Data.Builder().putString("reason", reason).build();
        // REPLACE under the single name "rain_check" drops a pending check and starts over. The
        // notification worker runs only after the weather update succeeds, and both get the same
        // reason.
        AppServices.workManager()
                .beginUniqueWork("rain_check", ExistingWorkPolicy.REPLACE, new OneTimeWorkRequest.Builder(RainWeatherUpdateWorker.class).setInputData(data).build())
                .then(new OneTimeWorkRequest.Builder(RainNotificationWorker.class).setInputData(data).build())
                .enqueue();
    }

    public boolean isCheckTime() {
        // A lastCheckTime of 0 makes the first call true.
        return TimeUtil.now() - lastCheckTime >= CHECK_INTERVAL_MS;
    }

    // Quiet hours, local time: from silenceFromHour to silenceToHour.
    public boolean isSilenceTime() {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(TimeUtil.now());
        int h = c.get(Calendar.HOUR_OF_DAY);
        // When from is above to, the range wraps past midnight (22 to 7 covers 22, 23 and 0
        // through 6). Otherwise from is included and to is not; equal hours are never quiet.
        return silenceFromHour > silenceToHour ? h >= silenceFromHour || h < silenceToHour : h >= silenceFromHour && h < silenceToHour;
    }

    public void onWeatherUpdateFailed() {
        failedUpdates++;
        rs.core.MpLoggerKt.p("RainNotificationController", "weather update failed, count=" + failedUpdates);
    }

    // The first interval with rain or snow within the lookahead, or null.
    public ForecastInterval findComingRain() {
        ForecastWeatherRecord forecast = weatherState.getForecast();
        if (forecast == null) return null;
        long now = TimeUtil.now();
        // The first rain interval in the forecast's order is the one returned.
        for (ForecastInterval it : forecast.between(now, now + LOOKAHEAD_MS)) {
            if (it.sky.isRain()) return it;
        }
        return null;
    }

    // The scheduled check: posts the notification when rain is coming and it was not told yet; returns whether it posted.
    public boolean check() {
        checkRequested = false;
        // The check time is noted even when nothing is posted.
        lastCheckTime = TimeUtil.now();
        return notifyComingRain();
    }

    /**
     * Quiet hours are not checked here; only enabled, disposed and the last told rain start stop a
     * post.
     */
    public boolean notifyComingRain() {
        if (!enabled || disposed) return false;
        ForecastInterval rain = findComingRain();
        // A rain is told once per start time; a rain with a different start is told again.
        if (rain == null || rain.start == notifiedRainStart) return false;
        notifiedRainStart = rain.start;
        SimpleDateFormat f = new SimpleDateFormat("HH:mm", Locale.getDefault());
        // A rain that has already begun reads "now"; a later one shows its start in local HH:mm,
        // e.g. 14:30.
        String when = rain.start <= TimeUtil.now() ? Localizer.get("now") : f.format(new Date(rain.start));
        String text = Localizer.get("Rain expected") + " " + when + ": " + rain.sky.describe();
        WeatherNotifier.post(context, NOTIFICATION_ID, "rain", Localizer.get("Rain"), text, CancelNotificationReceiver.class);
        return true;
    }
}
