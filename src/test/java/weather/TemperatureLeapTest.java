/*
 * Drives the temperature-leap notification through its two workers against the local weather
 * server. A weather update fetches a forecast, then the notification worker compares the
 * temperatures and may post notification 33. The controller from AppServices is shared and keeps
 * lastCheckTime, lastLeap and failedUpdates across calls, so each test starts by resetting
 * lastCheckTime. A leap of 9 posts the notification and a leap of 7 does not, so the threshold
 * lies above 7 and at most 9.
 */
package weather;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;
import androidx.work.ListenableWorker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppServices;
import unnamed.TemperatureLeapNotificationController;
import yo.notification.temperatureleap.CancelNotificationReceiver;
import yo.notification.temperatureleap.NotificationWorker;
import yo.notification.temperatureleap.WeatherUpdateWorker;

@RunWith(RobolectricTestRunner.class)
public class TemperatureLeapTest {
    private Application app;
    private NotificationManager notifications;
    private TemperatureLeapNotificationController controller;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        controller = AppServices.temperatureLeapNotificationController;
        // Zero marks the last check as long ago, so the update worker treats an update as due. The
        // controller is static and shared, so a value from an earlier test would otherwise carry
        // over.
        controller.lastCheckTime = 0;
    }

    /**
     * Serves the given 12-hour interval temperatures as the forecast. It then runs the update
     * worker before the notification worker, and each must succeed. Closing the server at the end
     * of the block also clears the fixed clock.
     */
    private void checkWith(float[] temps) throws Exception {
        try (WeatherServer server = new WeatherServer()) {
            server.bodies.put("forecast", WeatherServer.forecast(temps, "no"));
            assertEquals(ListenableWorker.Result.success(), Workers.run(new WeatherUpdateWorker(app, Workers.params(0))));
            assertEquals(ListenableWorker.Result.success(), Workers.run(new NotificationWorker(app, Workers.params(0))));
        }
    }

    @Test
    public void leapPastThresholdPostsNotificationAndReceiverCancelsIt() throws Exception {
        // today's highest 15, tomorrow's 24
        checkWith(new float[]{14, 15, 24, 20});
        // The leap is the next day's high minus today's: 24 − 15 = 9. It is compared with a
        // tolerance of zero.
        assertEquals(9f, controller.lastLeap, 0f);
        assertNotNull(shadowOf(notifications).getNotification(33));
        // An empty intent is enough for the receiver to remove notification 33.
        new CancelNotificationReceiver().onReceive(app, new Intent());
        assertNull(shadowOf(notifications).getNotification(33));
    }

    @Test
    public void smallChangeOrRecentCheckPostsNothing() throws Exception {
        checkWith(new float[]{14, 15, 22, 20});
        // 22 − 15 = 7, too small for a notification.
        assertEquals(7f, controller.lastLeap, 0f);
        assertNull(shadowOf(notifications).getNotification(33));
        // checked just now: no weather update is due, and that counts as a failed update
        controller.lastCheckTime = System.currentTimeMillis();
        int failed = controller.failedUpdates;
        // Workers.run returns null when the work's future was cancelled instead of completing with
        // a result.
        assertNull(Workers.run(new WeatherUpdateWorker(app, Workers.params(0))));
        assertEquals(failed + 1, controller.failedUpdates);
    }
}
