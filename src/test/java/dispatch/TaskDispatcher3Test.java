/*
 * Checks TaskDispatcher3 for the two location workers: kind 3 pairs a GeoJob with
 * DownloadGeoLocationInfoWorker, and kind 4 pairs a plain WorkerJob with
 * DownloadLocationInfoWorker. Each case sets a job outcome, gives the worker a WorkCompleter whose
 * future the test inspects, and invokes the dispatcher, which completes or cancels that future. A
 * worker whose completer was never set is checked last.
 */
package dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.UUID;

import rs.core.RsError;
import unnamed.GeoJob;
import unnamed.TaskDispatcher3;
import unnamed.WorkCompleter;
import unnamed.WorkFuture;
import unnamed.WorkerJob;
import yo.host.worker.DownloadGeoLocationInfoWorker;
import yo.host.worker.DownloadLocationInfoWorker;

// TaskDispatcher3 kinds 3 and 4: a location worker's job outcome becomes the work's result.
@RunWith(RobolectricTestRunner.class)
public class TaskDispatcher3Test {
    /**
     * Runnable::run runs background work inline; the remaining executors and factories are null,
     * since the workers are only constructed here and never started.
     */
    static WorkerParameters params(Data input) {
        return new WorkerParameters(UUID.randomUUID(), input, Collections.emptyList(), new WorkerParameters.RuntimeExtras(),
                0, 0, Runnable::run, null, null, null, null);
    }

    // Cancelled beats an error (the work is cancelled, not retried); an error asks for a retry; else success.
    @Test
    public void jobOutcomeBecomesWorkResult() throws Exception {
        // Outcome 0 sets both cancelled and an error, 1 sets only an error, and 2 sets neither;
        // with two kinds that makes six cases.
        for (int kind = 3; kind <= 4; kind++) {
            for (int outcome = 0; outcome < 3; outcome++) {
                WorkerJob job = kind == 3 ? new GeoJob() : new WorkerJob();
                if (outcome == 0) job.isCancelled = true;
                if (outcome <= 1) job.setError(new RsError("error", "no network", (String) null));
                WorkCompleter completer = new WorkCompleter();
                // The future refers back to its completer, and the dispatcher finishes the work
                // through it.
                completer.future = new WorkFuture(completer);
                Object worker;
                if (kind == 3) {
                    DownloadGeoLocationInfoWorker w = new DownloadGeoLocationInfoWorker(RuntimeEnvironment.getApplication(), params(Data.EMPTY));
                    w.completer = completer;
                    worker = w;
                } else {
                    DownloadLocationInfoWorker w = new DownloadLocationInfoWorker(RuntimeEnvironment.getApplication(), params(Data.EMPTY));
                    w.completer = completer;
                    worker = w;
                }
                new TaskDispatcher3(kind, job, worker).invoke();
                String at = "kind " + kind + " outcome " + outcome;
                // Only outcome 0 cancels the future; otherwise it resolves to retry for outcome 1
                // and to success for outcome 2.
                assertEquals(at, outcome == 0, completer.future.isCancelled());
                if (outcome > 0) {
                    // Result objects compare by value, so freshly made retry() and success()
                    // results match.
                    assertEquals(at, outcome == 1 ? ListenableWorker.Result.retry() : ListenableWorker.Result.success(), completer.future.get());
                }
            }
        }
        // A worker whose completer was never set cannot finish: the callback throws instead of dropping the result.
        DownloadLocationInfoWorker unset = new DownloadLocationInfoWorker(RuntimeEnvironment.getApplication(), params(Data.EMPTY));
        try {
            // Reading the unset lateinit completer makes Kotlin throw
            // UninitializedPropertyAccessException with the property's name in the message.
            new TaskDispatcher3(4, new WorkerJob(), unset).invoke();
            fail();
        } catch (kotlin.UninitializedPropertyAccessException expected) {
            assertTrue(expected.getMessage().contains("completer"));
        }
    }
}
