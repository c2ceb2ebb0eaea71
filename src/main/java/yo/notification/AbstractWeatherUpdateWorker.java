/*
 * Base WorkManager worker for weather update jobs. startWork first calls the subclass hook
 * onStartWork, logs the input "reason" value, then posts an UpdateWeatherTask built from this
 * worker and a completer that is linked by hand to the future it returns. Subclasses supply
 * onStartWork and onWorkFinished, may override shouldCheckWeather, and can fill the shared
 * weatherState field before the task is built. A ListenerRunnable built from this worker and the
 * future is attached on the main executor.
 */
package yo.notification;

import android.content.Context;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;

import rs.core.MpLoggerKt;

import unnamed.AppServices;
import unnamed.CancellationFuture;
import unnamed.FutureResolver;
import unnamed.GeoJob;
import unnamed.ListenerRunnable;
import unnamed.MainExecutor;
import unnamed.LocationWeatherState;
import unnamed.Preconditions2;
import unnamed.UpdateWeatherTask;
import unnamed.WorkCompleter;
import unnamed.WorkFuture;

public abstract class AbstractWeatherUpdateWorker extends ListenableWorker {
    public final String tag;
    public GeoJob updateTask;
    public LocationWeatherState weatherState;
    public WorkCompleter workState;

    public AbstractWeatherUpdateWorker(String tag, Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        this.tag = tag;
    }

    public abstract void onStartWork();

    /**
     * The base always answers true; subclasses override it.
     */
    public boolean shouldCheckWeather() {
        return true;
    }

    public abstract void onWorkFinished(WorkFuture future);

    @Override
    public final ListenableFuture<ListenableWorker.Result> startWork() {
        // Runs before the task is posted, so state set here, such as weatherState, is already in
        // place when UpdateWeatherTask is built.
        onStartWork();
        Data data = getInputData();
        // A missing "reason" extra is logged as "Unknown".
        MpLoggerKt.p(this.tag, "startWork: reason=" + (data.getString("reason") != null ? data.getString("reason") : "Unknown"));
        // The completer and its future are linked by hand; the completer's tag later holds the posted update job.
        WorkCompleter completer = new WorkCompleter();
        completer.cancelToken = new CancellationFuture();
        WorkFuture future = new WorkFuture(completer);
        completer.future = future;
        completer.resultClass = FutureResolver.class;
        // If posting throws, the exception is stored in the future, so WorkManager gets a failed
        // future instead of an exception from startWork. resultClass then keeps
        // FutureResolver.class.
        try {
            completer.resultClass = AppServices.post(new UpdateWeatherTask(this, completer));
        } catch (Exception e) {
            future.setException(e);
        }
        ListenerRunnable listener = new ListenerRunnable(0, this, future);
        MainExecutor executor = MainExecutor.instance;
        // The listener is attached only when the main executor exists; otherwise
        // Preconditions2.fail is called, and null is returned if that call comes back.
        if (executor != null) {
            future.addListener(listener, executor);
            return future;
        }
        Preconditions2.fail("NOT initialized");
        return null;
    }
}
