/*
 * Checks the dialog shown when MainActivity starts. One test reads its texts and checks that the
 * join button opens a web page through an ACTION_VIEW intent and closes the dialog. The other
 * checks that the switch stores a hide flag in the dpmods_prefs shared preferences, so the next
 * start shows no new dialog. Texts and controls are found through ScreenText in the dialog
 * window's decor view.
 */
package yo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.Switch;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import unnamed.MainActivity;
import yo.host.YoWindowApplication;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startShowsTheDialogAndJoinOpensTheChannel() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof YoWindowApplication);
        // Granted before start so the activity does not ask for location permission.
        // MainWindowTest shows that it asks when the permission is denied.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        // The whole list becomes the first assertion's message, so a failure shows everything the
        // dialog held.
        List<String> texts = ScreenText.of(dialog.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("APKS.EXAMPLE"));
        assertTrue(texts.contains("Don't show again"));
        assertTrue(texts.contains("CLOSE"));
        assertTrue(texts.contains("JOIN US"));

        ScreenText.find(dialog.getWindow().getDecorView(), Button.class, "JOIN US").performClick();
        // getNextStartedActivity removes the intent it returns from the shadow's record.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://t.me/apks_example", opened.getDataString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void dontShowAgainKeepsTheDialogAwayOnTheNextStart() {
        Robolectric.buildActivity(MainActivity.class).setup();
        Dialog first = ShadowDialog.getLatestDialog();
        // The Switch is looked up by type alone, with no text.
        ScreenText.find(first.getWindow().getDecorView(), Switch.class, null).performClick();
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("dpmods_prefs", Context.MODE_PRIVATE)
                .getBoolean("hide_apps_dialog", false));
        ScreenText.find(first.getWindow().getDecorView(), Button.class, "CLOSE").performClick();
        assertFalse(first.isShowing());

        Robolectric.buildActivity(MainActivity.class).setup();
        // The list still holds the first dialog, so a size of 1 means the second start showed
        // none.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }
}
