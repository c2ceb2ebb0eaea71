/*
 * Handles boot broadcasts: only BOOT_COMPLETED is acted on, and then only when
 * WidgetHost.notifications is set, in which case a "boot" event with true is passed to the
 * notification controller. Every other action, or a null action, is just logged.
 */
package yo.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import rs.core.MpLoggerKt;

import unnamed.NotificationController;
import unnamed.WidgetHost;

public final class BootReceiver extends BroadcastReceiver
{
    @Override
    public final void onReceive(Context context, Intent intent)
    {
        // A null context or intent throws NullPointerException here.
        context.getClass();
        intent.getClass();
        MpLoggerKt.p("BootReceiver.onReceive()");
        String action = intent.getAction();
        if (action != null && "android.intent.action.BOOT_COMPLETED".equals(action)) {
            NotificationController notifications = WidgetHost.notifications;
            // When no notification controller exists, the boot is logged and nothing else happens.
            if (notifications != null) {
                MpLoggerKt.p("OngoingNotifications", "onBootCompleted()");
                notifications.handleEvent("boot", true);
            }
        }
    }
}
