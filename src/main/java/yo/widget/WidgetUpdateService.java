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
        // Binding is not supported; the service is only started.
        return null;
    }

    @Override
    public final void onDestroy()
    {
        MpLoggerKt.p("WidgetUpdateService.onDestroy()");
    }

    /**
     * Updates every registered widget that is not started yet; returns 1 (START_STICKY) when all
     * are handled.
     */
    @Override
    public final int onStartCommand(Intent intent, int startFlags, int startId)
    {
        MpLoggerKt.p("WidgetUpdateService.onStartCommand(), startId=" + startId);

        SparseArray widgets = WidgetHost.getState().widgets;
        SparseArray widgetMap = widgets;
        int size = widgets.size();

        for(int i = 0; i < size; ++i) {
            int key = widgets.keyAt(i);
            WidgetController controller = (WidgetController)widgetMap.get(key);
            // A null entry stops the loop and returns 0, leaving the later widgets not updated.
            if (controller == null) {
                Preconditions2.reportNull("Required value was null.");
                return 0;
            }

            WidgetController widget = controller;
            if (!widget.started) {
                widget.update();
            }
        }

        return 1;
    }
}
