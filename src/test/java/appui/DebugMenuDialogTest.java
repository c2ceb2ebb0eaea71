/*
 * Drives the debug menu dialog under Robolectric by setting static debug flags, opening a host
 * fragment inside a started activity, showing the menu and reading the latest alert dialog's list
 * adapter. Server selection and debug mode each change which option keys appear. Clicking the
 * server item opens a text prompt whose trimmed input becomes the static server name override. The
 * flags and the override are static, so tearDown resets them after every test to keep later tests
 * from inheriting them.
 */
package appui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.DebugFlags;
import unnamed.DebugHostFragment;
import unnamed.HostActivity;
import unnamed.HostFragment;
import unnamed.Option;
import unnamed.ServerDebugOptions;
import yo.app.R;

@RunWith(RobolectricTestRunner.class)
public class DebugMenuDialogTest {
    @After
    public void tearDown() {
        DebugFlags.isServerSelectionEnabled = false;
        DebugFlags.enabled = false;
        ServerDebugOptions.serverNameOverride = null;
    }

    /**
     * Adds the fragment with commitNow so it is attached before DebugHostFragment wraps it and
     * showMenu runs. Returns the wrapper so a test can reach its cached menu and view model.
     */
    DebugHostFragment open() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        HostFragment fragment = new HostFragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "host").commitNow();
        DebugHostFragment host = new DebugHostFragment(fragment);
        host.showMenu();
        return host;
    }

    /**
     * Collects each adapter item's key in adapter order and returns List.toString form, such as
     * "[a, b]", so one assertion checks both the set of keys and their order.
     */
    static String keys(ListView list) {
        ArrayList<String> keys = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) keys.add(((Option) list.getAdapter().getItem(i)).key);
        return keys.toString();
    }

    @Test
    public void listsItsItemsAndRunsTheServerItem() {
        DebugFlags.isServerSelectionEnabled = true;
        DebugHostFragment host = open();
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(menu.isShowing());
        ListView list = menu.findViewById(R.id.list);
        // With server selection on and debug mode off, the two server items lead the list.
        assertEquals("[server, mapServer, test2, dumpSpriteTree, openAdInspector, dumpDeviceInfo, dumpOptions, gc, cleanLandscapeCache, checkShowcaseUpdates]", keys(list));
        assertEquals("YoServer", ((Option) list.getAdapter().getItem(0)).title);

        // Position 0 is the server item whose title was just checked.
        list.performItemClick(null, 0, 0);
        // The entry ran as the view model's debug action (TaskDispatcher3 kind 1), which closed the menu.
        assertNotNull(host.menu.getViewModel().debugAction.getValue());
        assertFalse(menu.isShowing());
        AlertDialog input = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("YoServer", shadowOf(input).getTitle().toString());
        EditText text = (EditText) shadowOf(input).getView();
        assertEquals("app", text.getText().toString());
        // Spaces are typed around the name so the stored override shows that the input is trimmed
        // to "test".
        text.setText("  test ");
        input.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idles the main looper so work posted by the positive button runs before the static
        // override is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("test", ServerDebugOptions.serverNameOverride);

        // The menu is built once and shown again as it was.
        host.showMenu();
        // Getting the same dialog instance back shows that the wrapper keeps the built menu and
        // does not build a new one.
        assertSame(menu, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void debugModeAddsItsItemsAfterTheFirstTwo() {
        DebugFlags.enabled = true;
        open();
        ListView list = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.list);
        // Compared with the server-selection list, server and mapServer are gone. Debug mode
        // inserts rootDomain and testCrash after the first two remaining keys and appends three
        // keys at the end.
        assertEquals("[test2, dumpSpriteTree, rootDomain, testCrash, openAdInspector, dumpDeviceInfo, dumpOptions, gc, cleanLandscapeCache, checkShowcaseUpdates, temperatureLeapNotification, rainNotification, timeSwipeTutorial]", keys(list));
    }

    @Test
    public void emptyServerNameGoesBackToTheDefault() {
        DebugFlags.isServerSelectionEnabled = true;
        // A preset override is what the prompt shows as its starting text, checked a few lines
        // below.
        ServerDebugOptions.serverNameOverride = "old";
        open();
        ListView list = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.list);
        list.performItemClick(null, 0, 0);
        AlertDialog input = ShadowAlertDialog.getLatestAlertDialog();
        EditText text = (EditText) shadowOf(input).getView();
        assertEquals("old", text.getText().toString());
        // Whitespace-only input trims to empty, and empty clears the override to null instead of
        // storing an empty name.
        text.setText(" ");
        input.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ServerDebugOptions.serverNameOverride);
    }
}
