/*
 * Routes Android content-change notifications to one of several targets, chosen by an integer kind
 * fixed at construction. The target is held as a plain Object and cast in the branch for its kind,
 * so pairing a kind with the wrong target type throws ClassCastException only when a change
 * arrives. Kinds 1 and 2 are handled in the one-argument onChange, kinds 0 and 4 in the Uri
 * overload, and kind 3 in both. Any kind a method does not handle falls through to the platform
 * default.
 */
package unnamed;

import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;

import rs.core.MpLoggerKt;

import yo.alarm.lib.widget.TextTime;

public final class AlarmContentObserver extends ContentObserver {
    public final int kind;
    public final Object target;

    /**
     * Binds a loader as kind 2. The no-argument Handler uses the calling thread's Looper, so this
     * constructor must run on a thread that has one.
     */
    public AlarmContentObserver(et0 loader) {
        super(new Handler());
        this.kind = 2;
        this.target = loader;
    }

    /**
     * Kinds 1 and 2 also receive changes that this observer caused itself; every other kind keeps
     * the platform default.
     */
    @Override
    public boolean deliverSelfNotifications() {
        switch (this.kind) {
            case 2:
                return true;
            case 1:
                return true;
            default:
                return super.deliverSelfNotifications();
        }
    }

    @Override
    public void onChange(final boolean selfChange) {
        int kind = this.kind;
        final Object target = this.target;
        switch (kind) {
            case 1: {
                final ct0 cursorAdapter = (ct0) target;
                // Requery runs only while the cursor exists and is still open, and its boolean
                // result is written back to the adapter.
                if (cursorAdapter.b) {
                    final Cursor c = cursorAdapter.c;
                    if (c != null && !c.isClosed()) {
                        cursorAdapter.a = cursorAdapter.c.requery();
                    }
                }
                return;
            }
            case 2: {
                ((et0) target).onContentChanged();
                return;
            }
            case 3: {
                final TextTime textTime = (TextTime) target;
                int mode = TextTime.mode;
                textTime.updateFormat();
                textTime.updateTime();
                return;
            }
            default: {
                super.onChange(selfChange);
            }
        }
    }

    /**
     * The caller supplies the Handler that receives callbacks; the kind is not checked against the
     * target's type.
     */
    public AlarmContentObserver(Object target, Handler handler, int kind) {
        super(handler);
        this.kind = kind;
        this.target = target;
    }

    public AlarmContentObserver(ct0 cursorAdapter) {
        super(new Handler());
        this.kind = 1;
        this.target = cursorAdapter;
    }

    /**
     * For kinds not handled here, the platform default forwards to onChange(boolean), which is how
     * kinds 1 and 2 are reached from a Uri notification.
     */
    @Override
    public void onChange(final boolean selfChange, final Uri uri) {
        final int kind = this.kind;
        final Object target = this.target;
        switch (kind) {
            case 3: {
                final TextTime textTime = (TextTime) target;
                final int mode = TextTime.mode;
                textTime.updateFormat();
                textTime.updateTime();
                return;
            }
            case 4: {
                ((Listener) target).dispatch(yp5.a);
                return;
            }
            case 0: {
                final AlarmStore alarmStore = (AlarmStore) target;
                MpLoggerKt.d(alarmStore.getLogTag(), "onAlarmsUpdated");
                alarmStore.reload();
                return;
            }
            default: {
                super.onChange(selfChange, uri);
            }
        }
    }
}
