/*
 * Walks the forecast settings screen through both notification choices. The dialog's negative
 * button turns the temperature-leap notifications off, and the rain switch turns rain off. After
 * the app's onCreate runs again, the alarm receivers enqueue no check work, and a new screen shows
 * the stored choices. The positive button and a second switch click turn both back on.
 */
package weather;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppServices;
import yo.weather.ui.mp.ForecastWeatherSettingsActivity;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ForecastSettingsTest {
    @Test
    public void choicesTurnTheNotificationsOffAndOnAndOutlastARestart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ForecastWeatherSettingsActivity activity = Robolectric.buildActivity(ForecastWeatherSettingsActivity.class).setup().get();
        assertEquals("On", activity.summary.getText().toString());
        activity.openDialog();
        activity.dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Runs the queued tasks before the controller and the summary are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AppServices.temperatureLeapNotificationController.enabled);
        assertEquals("Off", activity.summary.getText().toString());
        activity.rainSwitch.performClick();
        assertFalse(AppServices.rainNotificationController.enabled);

        // the app starts again: the alarms find both checks switched off
        AppServices.context = null;
        app.onCreate();
        new yo.notification.rain.CheckAlarmReceiver().onReceive(app, new Intent());
        new yo.notification.temperatureleap.CheckAlarmReceiver().onReceive(app, new Intent());
        shadowOf(Looper.getMainLooper()).idle();
        // Empty work lists under both names show that each controller came back disabled after the
        // restart.
        assertTrue(AppServices.workManager().getWorkInfosForUniqueWork("temperature_leap_check").get().isEmpty());
        assertTrue(AppServices.workManager().getWorkInfosForUniqueWork("rain_check").get().isEmpty());

        activity = Robolectric.buildActivity(ForecastWeatherSettingsActivity.class).setup().get();
        // A fresh screen reads the stored state: summary Off and the switch unchecked.
        assertEquals("Off", activity.summary.getText().toString());
        assertFalse(activity.rainSwitch.isChecked());
        activity.openDialog();
        activity.dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.viewModel.enabled);
        assertTrue(AppServices.temperatureLeapNotificationController.enabled);
        // switched on, the rain check runs at once
        activity.rainSwitch.performClick();
        assertTrue(AppServices.rainNotificationController.enabled);
        // The count matches the two items an alarm's check produces in CheckAlarmReceiverTest.
        assertEquals(2, AppServices.workManager().getWorkInfosForUniqueWork("rain_check").get().size());
    }
}
