package weather;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppServices;
import yo.weather.ui.mp.ForecastWeatherSettingsActivity;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ForecastSettingsTest {
    @Test
    public void dialogButtonsTurnTheSettingOffAndOn() {
        ForecastWeatherSettingsActivity activity = Robolectric.buildActivity(ForecastWeatherSettingsActivity.class).setup().get();
        assertEquals("On", activity.summary.getText().toString());
        activity.openDialog();
        activity.dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AppServices.temperatureLeapNotificationController.enabled);
        assertEquals("Off", activity.summary.getText().toString());
        activity.openDialog();
        activity.dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.viewModel.enabled);
        assertTrue(AppServices.temperatureLeapNotificationController.enabled);
    }
}
