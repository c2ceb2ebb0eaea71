/*
 * Broadcast receiver that, for any intent, cancels notification id 32 through the
 * NotificationManager ("notification" is the Context.NOTIFICATION_SERVICE name), and ignores the
 * intent's content.
 */
package yo.notification.rain;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import rs.core.MpLoggerKt;

public final class CancelNotificationReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        MpLoggerKt.d("CancelNotificationReceiver", "onReceive");
        Object systemService = context.getSystemService("notification");
        ((NotificationManager) systemService).cancel(32);
    }
}
