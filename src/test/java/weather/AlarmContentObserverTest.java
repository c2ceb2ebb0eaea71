/*
 * Drives content-change notifications through Robolectric's content resolver and checks who
 * reacts. A TextTime view reacts to the 12/24-hour setting, and an AlarmStore and an
 * AlarmContentObserver listener react to the alarm URI; ct0 and et0 objects are driven by the same
 * URI. Every test posts a change with notifyChange and then drains the main looper with idle
 * before asserting, so callbacks queued there have run.
 */
package weather;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import unnamed.AlarmContentObserver;
import unnamed.AlarmStore;
import unnamed.ct0;
import unnamed.et0;
import unnamed.yp5;
import yo.alarm.lib.widget.TextTime;

@RunWith(RobolectricTestRunner.class)
public class AlarmContentObserverTest {
    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
    /**
     * Its authority, test.alarms, is the one AlarmsProvider is registered under, so queries on
     * this URI reach that provider.
     */
    private static final Uri ALARMS = Uri.parse("content://test.alarms/alarm");

    /**
     * Minimal provider: query answers with one _id row per entry of ids, and the other operations
     * do nothing. The list is static and outlives a test, which is why the alarm test clears it
     * before filling it.
     */
    public static class AlarmsProvider extends ContentProvider {
        static final ArrayList<Long> ids = new ArrayList<>();
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{"_id"});
            for (long id : ids) c.addRow(new Object[]{id});
            return c;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void textTimeFollowsTheTimeFormatSetting() {
        Settings.System.putString(resolver, Settings.System.TIME_12_24, "12");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextTime text = new TextTime(activity);
        activity.setContentView(text);
        // 15 * 3600000L is 54,000,000 ms, fifteen hours. The patterns check only the form of the
        // text, not which hour is shown: hour:minutes with AM or PM for "12", and two-digit hours
        // for "24".
        text.setTime(15 * 3600000L);
        idle();
        assertTrue(text.getText().toString(), text.getText().toString().matches("\\d+:\\d\\d [AP]M"));
        Settings.System.putString(resolver, Settings.System.TIME_12_24, "24");
        // The change is announced on the setting's own URI, the one Settings.System.getUriFor
        // gives, so observers of that setting hear it.
        resolver.notifyChange(Settings.System.getUriFor(Settings.System.TIME_12_24), null);
        idle();
        assertTrue(text.getText().toString(), text.getText().toString().matches("\\d\\d:\\d\\d"));
        ((ViewGroup) text.getParent()).removeView(text);
    }

    @Test
    public void alarmStoreReloadsAndListenerHearsChanges() {
        Robolectric.setupContentProvider(AlarmsProvider.class, "test.alarms");
        AlarmsProvider.ids.clear();
        // The store is built while ids holds one id and the second id comes after, so a size of 2
        // can only come from a reload on notification.
        AlarmsProvider.ids.add(1L);
        AlarmStore store = new AlarmStore(resolver, ALARMS);
        ArrayList<Object> heard = new ArrayList<>();
        // The listener is heard::add cast to unnamed.Listener, so whatever the observer passes
        // lands in heard; the handler puts the delivery on the main looper.
        resolver.registerContentObserver(ALARMS, true, new AlarmContentObserver((unnamed.Listener) heard::add, new Handler(Looper.getMainLooper()), 4));
        AlarmsProvider.ids.add(2L);
        resolver.notifyChange(ALARMS, null);
        idle();
        assertEquals(2, store.alarmIds.size());
        assertEquals(yp5.a, heard.get(0));
    }

    @Test
    public void cursorAdapterRequeriesAndStartedLoaderReloads() {
        MatrixCursor cursor = new MatrixCursor(new String[]{"_id"});
        cursor.setNotificationUri(resolver, ALARMS);
        ct0 adapter = new ct0(cursor, true) {
            @Override public View getView(int position, View convertView, ViewGroup parent) { return null; }
        };
        // a is cleared after construction, so the later assertion passes only if the notification
        // sets it again.
        adapter.a = false;
        resolver.notifyChange(ALARMS, null);
        idle();
        assertTrue("requeried", adapter.a);
        et0<Object> loader = new et0<>(RuntimeEnvironment.getApplication(), ALARMS);
        resolver.notifyChange(ALARMS, null);
        idle();
        // A notification before startLoading must leave loads at 0; after startLoading, a single
        // notification must give exactly 1.
        assertEquals("not started: no load", 0, loader.loads);
        loader.startLoading();
        resolver.notifyChange(ALARMS, null);
        idle();
        assertEquals(1, loader.loads);
        adapter.changeCursor(null);
    }
}
