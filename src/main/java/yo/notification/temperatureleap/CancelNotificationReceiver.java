/*
 * Broadcast receiver that logs, then cancels notification id 33 through the system
 * NotificationManager. It returns early without cancelling when the context is null.
 */
package yo.notification.temperatureleap;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import rs.core.MpLoggerKt;

public final class CancelNotificationReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        MpLoggerKt.p("CancelTemperatureLeapNotificationReceiver", "onReceive");
        if (context == null) {
            return;
        }
        Object systemService = context.getSystemService("notification");
        ((NotificationManager) systemService).cancel(33);
    }
}
