/*
 * Started service that cannot be bound. Each start command walks the widgets SparseArray in
 * WidgetHost's state and calls update on each controller whose started flag is false. It returns
 * START_STICKY, or START_STICKY_COMPATIBILITY when a null entry is found and reported.
 */
package yo.widget;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.SparseArray;

import rs.core.MpLoggerKt;

import unnamed.Preconditions2;
import unnamed.WidgetController;
import unnamed.WidgetHost;

public final class WidgetUpdateService extends Service
{
    @Override
    public final IBinder onBind(Intent intent)
    {
        intent.getClass();
        // Returning null means clients cannot bind to this service.
        return null;
    }

    @Override
    public final void onDestroy()
    {
        MpLoggerKt.p("WidgetUpdateService.onDestroy()");
    }

    @Override
    public final int onStartCommand(Intent intent, int startFlags, int startId)
    {
        MpLoggerKt.p("WidgetUpdateService.onStartCommand(), startId=" + startId);

        SparseArray widgets = WidgetHost.getState().widgets;
        // The size is read once, before any controller is updated.
        int size = widgets.size();

        for(int i = 0; i < size; ++i) {
            int key = widgets.keyAt(i);
            WidgetController controller = (WidgetController)widgets.get(key);
            // A null entry stops the loop, leaving the later widgets not updated.
            if (controller == null) {
                Preconditions2.reportNull("Required value was null.");
                return START_STICKY_COMPATIBILITY;
            }

            // Controllers already marked started are skipped.
            if (!controller.started) {
                controller.update();
            }
        }

        // START_STICKY asks the system to recreate the service if its process is killed.
        return START_STICKY;
    }
}
