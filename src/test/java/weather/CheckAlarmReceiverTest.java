/*
 * Covers the rain and temperature-leap check-alarm receivers. A receiver only posts its check to
 * the main looper. Once the looper runs, an enabled controller records its alarm time and sets the
 * request flag, and two work items appear under its unique name. With both controllers disabled,
 * no check is requested and neither work name has any item.
 */
package weather;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.work.WorkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import unnamed.AppServices;
import unnamed.RainNotificationController;
import unnamed.TemperatureLeapNotificationController;

@RunWith(RobolectricTestRunner.class)
public class CheckAlarmReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Returns the work infos under one unique work name; get blocks on the returned future.
     */
    private List<WorkInfo> work(String name) throws Exception {
        return AppServices.workManager().getWorkInfosForUniqueWork(name).get();
    }

    @Test
    public void alarmsPostTheChecksWhichEnqueueUpdateAndNotificationWork() throws Exception {
        new yo.notification.rain.CheckAlarmReceiver().onReceive(app, new Intent());
        new yo.notification.temperatureleap.CheckAlarmReceiver().onReceive(app, new Intent());
        // Asserted before the looper runs, so onReceive must not have done the check itself.
        assertFalse("only posted", AppServices.rainNotificationController.checkRequested);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppServices.rainNotificationController.checkRequested);
        assertTrue(RainNotificationController.lastAlarmTime > 0 && TemperatureLeapNotificationController.lastAlarmTime > 0);
        assertEquals(2, work("rain_check").size());
        assertEquals(2, work("temperature_leap_check").size());
    }

    @Test
    public void disabledControllersOnlyNoteTheAlarm() throws Exception {
        // The enabled flags live on the shared controllers of AppServices and are set directly.
        AppServices.rainNotificationController.enabled = false;
        AppServices.temperatureLeapNotificationController.enabled = false;
        new yo.notification.rain.CheckAlarmReceiver().onReceive(app, new Intent());
        new yo.notification.temperatureleap.CheckAlarmReceiver().onReceive(app, new Intent());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AppServices.rainNotificationController.checkRequested);
        assertTrue(work("rain_check").isEmpty() && work("temperature_leap_check").isEmpty());
    }
}
