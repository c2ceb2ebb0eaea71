package weather;

import android.content.Context;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collections;
import java.util.UUID;

// Runs a worker as WorkManager does: startWork on the main thread, then waits for its future.
final class Workers {
    /**
     * Runnable::run as the executor runs background work inline on the calling thread. The caller
     * picks the run attempt count.
     */
    static WorkerParameters params(int attempt) {
        return new WorkerParameters(UUID.randomUUID(), new Data.Builder().putString("reason", "test").build(), Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), attempt, 0, Runnable::run, null, null, null, null);
    }

    // The result, or null when the work was cancelled.
    static ListenableWorker.Result run(ListenableWorker worker) throws Exception {
        ListenableFuture<ListenableWorker.Result> future = worker.startWork();
        WeatherServer.runUntil(future::isDone);
        // get() throws on a cancelled future, so cancellation is checked first.
        return future.isCancelled() ? null : future.get();
    }

    interface Factory {
        ListenableWorker create(Context context, WorkerParameters params);
    }
}
