/*
 * Checks the boot receiver. An unrelated action, delivered straight to onReceive, posts no
 * notification. A boot-completed broadcast, once the main looper runs, leaves "boot" as
 * WidgetHost.notifications.lastEvent and posts a notification with id 1 titled London.
 */
package weather;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.WidgetHost;

@RunWith(RobolectricTestRunner.class)
public class BootReceiverTest {
    @Test
    public void bootCompletedRestoresOngoingNotificationOtherActionsDoNothing() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        try (WeatherServer server = new WeatherServer()) {
            new yo.widget.BootReceiver().onReceive(app, new Intent("android.intent.action.USER_PRESENT"));
            assertEquals(0, shadowOf(manager).size());
            // Sent as a broadcast limited to the app's package rather than by calling onReceive,
            // so it reaches the receiver through the app's registration.
            app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()));
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertEquals("boot", WidgetHost.notifications.lastEvent);
            assertEquals("London", shadowOf(shadowOf(manager).getNotification(1)).getContentTitle().toString());
        }
    }
}
