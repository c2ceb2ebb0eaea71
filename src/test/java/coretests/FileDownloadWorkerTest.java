/*
 * Runs FileDownloadWorker against a LocalHttp server that is created in setUp and closed in
 * tearDown, so each test gets a fresh port. The tests cover a successful download, a 404 failure
 * and cancellation on stop. Each test builds the worker with worker(), calls startWork(), and
 * passes the returned future to await(). await() idles the main looper until the future is done,
 * so callbacks the worker posts there get to run.
 */
package coretests;

import android.app.Application;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import rs.core.system.FileDownloadWorker;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FileDownloadWorkerTest {
    /**
     * Recreated for every test; url() builds addresses from the port this server was given.
     */
    LocalHttp http;

    @Before
    public void setUp() throws Exception {
        http = new LocalHttp();
    }

    @After
    public void tearDown() {
        http.close();
    }

    // Made by WorkManager's default factory with real WorkerParameters.
    static FileDownloadWorker worker(String url) {
        Context context = RuntimeEnvironment.getApplication();
        // One single-thread executor backs both the background executor and the
        // WorkManagerTaskExecutor handed to the parameters.
        Executor executor = Executors.newSingleThreadExecutor();
        // Only the "url" entry is set in the input data; tags are empty, the counters are 0, and
        // the shared executor and default factory fill the remaining slots.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), new Data.Builder().putString("url", url).build(),
                Collections.emptyList(), new WorkerParameters.RuntimeExtras(), 0, 0, executor,
                new WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(), null, null);
        // The default factory creates no worker of its own, so the fallback builds one by
        // reflection from the class name, which is why the cast to FileDownloadWorker holds.
        return (FileDownloadWorker) WorkerFactory.getDefaultWorkerFactory()
                .createWorkerWithDefaultFallback(context, FileDownloadWorker.class.getName(), params);
    }

    static <T> T await(ListenableFuture<T> future) throws Exception {
        // Polls for up to 10 seconds, idling the main looper on each pass and sleeping 5 ms
        // between passes; get() then returns the result or rethrows the worker's failure wrapped
        // in an ExecutionException.
        long end = System.currentTimeMillis() + 10000;
        while (!future.isDone() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        return future.get();
    }

    @Test
    public void downloadsTheUrlIntoAFile() throws Exception {
        // The future is typed loosely here, so the result is cast; on success the output entry
        // "path" names the file that was written.
        ListenableWorker.Result result = (ListenableWorker.Result) await(worker(http.url("/data.txt")).startWork());
        assertTrue(result instanceof ListenableWorker.Result.Success);
        File file = new File(result.getOutputData().getString("path"));
        // The file must hold exactly the body that LocalHttp serves for /data.txt, decoded as
        // UTF-8.
        assertEquals(LocalHttp.TEXT, new String(Files.readAllBytes(file.toPath()), "UTF-8"));
    }

    @Test
    public void missingFileFailsWithHttpError() throws Exception {
        ListenableWorker.Result result = (ListenableWorker.Result) await(worker(http.url("/missing.txt")).startWork());
        assertTrue(result instanceof ListenableWorker.Result.Failure);
        // LocalHttp answers 404 for any path other than its two known ones, and the worker is
        // expected to report that as errorId "httpError" with "code=404" in the message.
        assertEquals("httpError", result.getOutputData().getString("errorId"));
        assertTrue(result.getOutputData().getString("error").contains("code=404"));
    }

    @Test
    public void stoppingCancelsTheDownload() throws Exception {
        FileDownloadWorker worker = worker(http.url("/slow.bin"));
        ListenableFuture<?> future = worker.startWork();
        // stop() comes right after startWork() while the server holds /slow.bin open, so the
        // download is still in flight when it is stopped.
        worker.stop();
        // Idling runs anything the stop posted to the main looper before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        // Both the worker's fileDownloader and the future returned by startWork() must report
        // cancellation.
        assertTrue(worker.fileDownloader.isCancelled());
        assertTrue(future.isCancelled());
    }
}
