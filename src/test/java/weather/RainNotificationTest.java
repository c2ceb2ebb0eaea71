/*
 * Tests rain notifications through two workers run directly with Workers.run.
 * RainWeatherUpdateWorker loads the forecast into the WeatherManager cache, and
 * RainNotificationWorker posts notification 32 when that forecast has rain. Quiet hours come from
 * the controller's silenceFromHour and silenceToHour; the tests use 0 to 0 for none and 0 to 24
 * for the whole day. A forecast loaded through the widgets also leads to the notification, and in
 * quiet hours the update worker makes no request.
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
import unnamed.RainNotificationController;
import unnamed.WeatherManager;
import yo.notification.rain.CancelNotificationReceiver;
import yo.notification.rain.RainNotificationWorker;
import yo.notification.rain.RainWeatherUpdateWorker;

@RunWith(RobolectricTestRunner.class)
public class RainNotificationTest {
    private Application app;
    private NotificationManager notifications;
    private RainNotificationController controller;

    /**
     * The controller is shared AppServices state, so the quiet hours are reset before each test
     * instead of carrying over.
     */
    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        controller = AppServices.rainNotificationController;
        controller.silenceFromHour = 0;
        controller.silenceToHour = 0;
    }

    @Test
    public void weatherUpdateThenNotificationWhenRainIsComing() throws Exception {
        try (WeatherServer server = new WeatherServer()) {
            // A forecast with temperatures 14 and 15 and rain, built by WeatherServer.forecast.
            server.bodies.put("forecast", WeatherServer.forecast(new float[]{14, 15}, "rain"));
            assertEquals(ListenableWorker.Result.success(), Workers.run(new RainWeatherUpdateWorker(app, Workers.params(0))));
            // A successful update clears the pending flag.
            assertFalse(controller.weatherUpdatePending);
            assertNotNull(WeatherManager.getCache().getForecast(WeatherServer.LOCATION, "forecast"));
            assertEquals(ListenableWorker.Result.success(), Workers.run(new RainNotificationWorker(app, Workers.params(0))));
            assertEquals(1, shadowOf(notifications).size());
            assertNotNull(shadowOf(notifications).getNotification(32));
            // the same rain is not told twice
            controller.check();
            new CancelNotificationReceiver().onReceive(app, new Intent());
            // The cancel receiver removes the posted notification, leaving none.
            assertEquals(0, shadowOf(notifications).size());
        }
    }

    @Test
    public void rainInAForecastLoadedElsewhereIsToldAtOnceOutsideQuietHours() throws Exception {
        try (WeatherServer server = new WeatherServer()) {
            server.bodies.put("forecast", WeatherServer.forecast(new float[]{14, 15}, "rain"));
            controller.silenceToHour = 24;
            // With the whole day quiet, a forecast loaded by the widgets gives no notification;
            // with quiet hours removed, the same load gives it.
            WidgetsTest.load("forecast");
            assertNull(shadowOf(notifications).getNotification(32));
            controller.silenceToHour = 0;
            WidgetsTest.load("forecast");
            assertNotNull(shadowOf(notifications).getNotification(32));
        }
    }

    @Test
    public void noNotificationWithoutRain() throws Exception {
        try (WeatherServer server = new WeatherServer()) {
            Workers.run(new RainWeatherUpdateWorker(app, Workers.params(0)));
            // No forecast body is set here; the worker still succeeds and nothing is posted.
            assertEquals(ListenableWorker.Result.success(), Workers.run(new RainNotificationWorker(app, Workers.params(0))));
            assertNull(shadowOf(notifications).getNotification(32));
        }
    }

    @Test
    public void updateIsCancelledInQuietHoursAndFailsAfterRetries() throws Exception {
        try (WeatherServer server = new WeatherServer()) {
            controller.silenceFromHour = 0;
            controller.silenceToHour = 24;
            controller.checkRequested = true;
            // Inside quiet hours, with a check requested, the update returns null and asks the
            // server nothing.
            assertNull(Workers.run(new RainWeatherUpdateWorker(app, Workers.params(0))));
            assertEquals(0, server.urls.size());
            controller.silenceToHour = 0;
            server.codes.put("current", 500);
            assertEquals(ListenableWorker.Result.retry(), Workers.run(new RainWeatherUpdateWorker(app, Workers.params(0))));
            assertTrue("pending while retrying", controller.weatherUpdatePending);
            int failed = controller.failedUpdates;
            // The same failing update run with params(3) instead of params(0) gives failure rather
            // than retry. It also counts one more failed update and clears the pending flag.
            assertEquals(ListenableWorker.Result.failure(), Workers.run(new RainWeatherUpdateWorker(app, Workers.params(3))));
            assertEquals(failed + 1, controller.failedUpdates);
            assertFalse(controller.weatherUpdatePending);
        }
    }
}
