/*
 * Temperature-leap notification worker. startWork builds a WorkCompleter and a WorkFuture that
 * point at each other, posts a LeapNotificationTask holding this worker and the completer, and
 * returns that future to WorkManager. A WorkDoneListener built from the number 1 alone is attached
 * on the main executor, so it gets no reference to this worker or the future.
 */
package yo.notification.temperatureleap;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;

import rs.core.MpLoggerKt;

import unnamed.AppServices;
import unnamed.CancellationFuture;
import unnamed.FutureResolver;
import unnamed.LeapNotificationTask;
import unnamed.MainExecutor;
import unnamed.Preconditions2;
import unnamed.WorkCompleter;
import unnamed.WorkDoneListener;
import unnamed.WorkFuture;

public final class NotificationWorker extends ListenableWorker {
    public WorkCompleter workHolder;

    public NotificationWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public final ListenableFuture<ListenableWorker.Result> startWork() {
        MpLoggerKt.p("temperatureleap.NotificationWorker", "startWork");
        WorkCompleter completer = new WorkCompleter();
        completer.cancelToken = new CancellationFuture();
        WorkFuture future = new WorkFuture(completer);
        completer.future = future;
        completer.resultClass = FutureResolver.class;
        try {
            // A throw from posting is stored in the future, so WorkManager receives a failed
            // future instead of an exception from startWork.
            completer.resultClass = AppServices.post(new LeapNotificationTask(this, completer));
        } catch (Exception e) {
            future.setException(e);
        }
        WorkDoneListener listener = new WorkDoneListener(1);
        MainExecutor executor = MainExecutor.instance;
        // Without the main executor, Preconditions2.fail is called, and null is returned if that
        // call comes back.
        if (executor != null) {
            future.addListener(listener, executor);
            return future;
        }
        Preconditions2.fail("NOT initialized");
        return null;
    }
}
