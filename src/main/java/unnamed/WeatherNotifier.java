/*
 * Posts weather notifications and schedules a repeating check alarm through the Android system
 * services. post creates the notification channel on API 26 and later when it is missing, builds
 * an auto-cancelling notification and optionally adds a "Dismiss" action that broadcasts to the
 * given receiver class. setCheckAlarm schedules an inexact repeating alarm that wakes the device
 * to broadcast to the check receiver. The two static methods share no state.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;

// Posts the weather notifications; the "Dismiss" action goes to the given cancel receiver.
public final class WeatherNotifier {
    public static void post(Context context, int id, String channelId, String title, String text, Class<?> cancelReceiver) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel is created only when absent, so later posts reuse its existing name and
        // importance. Below API 26 there are no channels and the id goes unused.
        if (Build.VERSION.SDK_INT >= 26 && manager.getNotificationChannel(channelId) == null) {
            manager.createNotificationChannel(new NotificationChannel(channelId, Localizer.get("Weather"), NotificationManager.IMPORTANCE_DEFAULT));
        }
        Notification.Builder builder = Build.VERSION.SDK_INT >= 26 ? new Notification.Builder(context, channelId) : new Notification.Builder(context);
        builder.setSmallIcon(android.R.drawable.ic_dialog_info).setContentTitle(title).setContentText(text).setAutoCancel(true);
        if (cancelReceiver != null) {
            // The notification id is used as the request code, so each notification id gets its
            // own dismiss PendingIntent rather than sharing one for the same receiver.
            PendingIntent dismiss = PendingIntent.getBroadcast(context, id, new Intent(context, cancelReceiver), PendingIntent.FLAG_IMMUTABLE);
            builder.addAction(new Notification.Action.Builder(null, Localizer.get("Dismiss"), dismiss).build());
        }
        manager.notify(id, builder.build());
    }

    // Sets the repeating alarm that sends the check receiver its broadcast every interval, the first an interval from now.
    public static void setCheckAlarm(Context context, Class<?> checkReceiver, long interval) {
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // A fixed request code of 0 with FLAG_UPDATE_CURRENT yields an equal PendingIntent on
        // every call. AlarmManager therefore replaces the earlier schedule instead of adding a
        // second alarm.
        PendingIntent check = PendingIntent.getBroadcast(context, 0, new Intent(context, checkReceiver), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        alarms.setInexactRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + interval, interval, check);
    }
}
