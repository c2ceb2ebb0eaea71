/*
 * Tests TextDiskLoadTask and HttpFileDownloadTask under Robolectric with a plain Application. The
 * disk loads are asserted right after start, so they must finish within start. A missing file ends
 * empty when missingOk is set and fails otherwise. The download runs against a LocalHttp server
 * and is polled while the main looper is idled. With the static NetworkLock.locked flag set, a
 * download fails at start and no job is created.
 */
package coretests;

import android.app.Application;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.HttpFileDownloadTask;
import unnamed.LocalFile;
import unnamed.NetworkLock;
import unnamed.TextDiskLoadTask;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DiskAndHttpTaskTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void textDiskLoadTaskReadsAPresentFile() throws Exception {
        File f = tmp.newFile("a.json");
        Files.write(f.toPath(), "{\"a\":1}".getBytes("UTF-8"));
        TextDiskLoadTask task = new TextDiskLoadTask(f.getPath());
        // The checks run right after start, which shows the read completes on the calling thread.
        task.start();
        assertTrue(task.isSuccess());
        assertEquals("{\"a\":1}", task.result);
    }

    @Test
    public void missingFileEndsEmptyWhenOptionalAndFailsOtherwise() {
        String path = new File(tmp.getRoot(), "none.json").getPath();
        TextDiskLoadTask optional = new TextDiskLoadTask(path);
        // missingOk is set before start, since start is where the file is read.
        optional.missingOk = true;
        optional.start();
        assertTrue(optional.isFinished());
        assertNull(optional.result);
        // With missingOk, a missing file finishes with neither a result nor an error.
        assertNull(optional.getError());

        TextDiskLoadTask required = new TextDiskLoadTask(path);
        required.start();
        // Without missingOk, the same missing file fails with errorId "error".
        assertEquals("error", required.getError().errorId);
    }

    @Test
    public void httpDownloadWritesTheTargetFile() throws Exception {
        // try-with-resources closes the local server even when an assertion fails.
        try (LocalHttp http = new LocalHttp()) {
            // The directory d does not exist yet, and the test expects the download to create it.
            File target = new File(tmp.getRoot(), "d/data.txt");
            HttpFileDownloadTask task = new HttpFileDownloadTask(http.url("/data.txt"), "test");
            task.targetFile = new LocalFile(target.getPath());
            task.start();
            // Polls for up to 10 seconds and idles the main looper each round so work posted to it
            // can run.
            long end = System.currentTimeMillis() + 10000;
            while (!task.isFinished() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(5);
            }
            assertTrue(task.isSuccess());
            assertEquals(LocalHttp.TEXT, new String(Files.readAllBytes(target.toPath()), "UTF-8"));
            // Only the final file remains; no ".part" file is left next to it.
            assertFalse(new File(target.getPath() + ".part").exists());
        }
    }

    @Test
    public void networkLockFailsTheDownloadAtOnce() {
        // The lock is static, so it is reset in finally to keep it from affecting other tests.
        NetworkLock.locked = true;
        try {
            // The lock stops the task before any connection is made, so the port in this address
            // is never contacted.
            HttpFileDownloadTask task = new HttpFileDownloadTask("http://127.0.0.1:9/x", "test");
            task.start();
            assertEquals("internetAccessLocked", task.getError().errorId);
            // No job is created when the lock stops the download.
            assertNull(task.job);
        } finally {
            NetworkLock.locked = false;
        }
    }
}
