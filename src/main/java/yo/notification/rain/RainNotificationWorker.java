/*
 * WorkManager worker whose startWork logs, shows a long "Rain check" toast only while
 * DebugFlags.enabled is set, and returns a future made by CollectionUtils.toFuture from a
 * WorkerCallback.
 */
package yo.notification.rain;

import android.content.Context;
import android.widget.Toast;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;

import rs.core.MpLoggerKt;

import unnamed.AppServices;
import unnamed.CollectionUtils;
import unnamed.DebugFlags;
import unnamed.RainNotificationController;
import unnamed.WorkerCallback;

public final class RainNotificationWorker extends ListenableWorker {
    public final RainNotificationController notificationController;

    public RainNotificationWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        // Read from AppServices once, when WorkManager constructs the worker.
        this.notificationController = AppServices.rainNotificationController;
    }

    @Override
    public final ListenableFuture startWork() {
        MpLoggerKt.p("RainCheckWorker", "startWork");
        if (DebugFlags.enabled) {
            Toast.makeText(getApplicationContext(), "Rain check ...", Toast.LENGTH_LONG).show();
        }
        // The callback gets this worker in both slots, and the future made from it is the result
        // WorkManager waits on.
        return CollectionUtils.toFuture(new WorkerCallback(11, this, this));
    }
}
