package yo.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import unnamed.MainActivity;

// The main window: its menu opens each screen.
@RunWith(RobolectricTestRunner.class)
public class MainWindowTest {

    @Test
    public void menuOpensTheScreens() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(activity).clickMenuItem(MainActivity.MENU_LANDSCAPES);
        Intent organizer = shadowOf(activity).getNextStartedActivity();
        assertEquals("yo.host.ui.landscape.LandscapeOrganizerActivity", organizer.getComponent().getClassName());

        shadowOf(activity).clickMenuItem(MainActivity.MENU_ALERTS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("No location yet", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aNewerReleaseInTheRemoteConfigShowsTheUpdateDialog() {
        yo.lib.mp.model.YoModel.INSTANCE.getRemoteConfig().values.put("new_release_available", Boolean.TRUE);
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            android.app.Dialog update = org.robolectric.shadows.ShadowDialog.getShownDialogs().get(0);
            assertTrue(ScreenText.of(update.getWindow().getDecorView()).contains("You need to update YoWindow"));
            ((android.app.AlertDialog) update).getButton(-1).performClick();
            assertEquals("market://details?id=yo.app", shadowOf(activity).getNextStartedActivity().getDataString());
        } finally {
            yo.lib.mp.model.YoModel.INSTANCE.getRemoteConfig().values.remove("new_release_available");
        }
    }
}
