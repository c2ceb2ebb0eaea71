/*
 * Checks two task containers built on WorkerJob. TaskSequence starts its children one after
 * another, and WrappedTask passes on its inner task's error and passes its own cancel down to that
 * task. Every job is a Pending, which never finishes on its own, so each test finishes the jobs by
 * hand with done() or errorFinish().
 */
package coretests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import rs.core.RsError;
import unnamed.TaskSequence;
import unnamed.WorkerJob;
import unnamed.WrappedTask;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TaskGroupTest {
    // A job that stays running until the test finishes it.
    static class Pending extends WorkerJob {
        @Override
        public void doStart() {
        }
    }

    @Test
    public void sequenceFeedsPendingTasksInOrderAsChildrenFinish() {
        TaskSequence seq = new TaskSequence();
        Pending a = new Pending(), b = new Pending(), c = new Pending();
        // a goes in through add(), while b and c go straight into pendingTasks. start() runs only
        // a, and each done() starts the next pending task.
        seq.add(a);
        seq.pendingTasks.add(b);
        seq.pendingTasks.add(c);
        seq.start();
        assertTrue(a.isRunning());
        assertFalse(b.isStarted());
        a.done();
        assertTrue(b.isRunning());
        assertFalse(c.isStarted());
        b.done();
        assertTrue(c.isRunning());
        // The sequence finishes only when its last pending task does, and then it reports success.
        assertFalse(seq.isFinished());
        c.done();
        assertTrue(seq.isSuccess());
    }

    @Test
    public void wrappedTaskForwardsErrorAndCancel() {
        Pending inner = new Pending();
        // The first argument is 1000 for both wrappers.
        WrappedTask wrapper = new WrappedTask(1000, inner);
        wrapper.start();
        assertTrue(inner.isRunning());
        RsError error = new RsError("x", "failed", (String) null);
        inner.errorFinish(error);
        // The wrapper ends with the very same RsError object the inner task failed with.
        assertSame(error, wrapper.getError());
        assertTrue(wrapper.isFinished());

        Pending inner2 = new Pending();
        WrappedTask wrapper2 = new WrappedTask(1000, inner2);
        wrapper2.start();
        wrapper2.cancel();
        assertTrue(inner2.isCancelled());
        // After the cancel, the wrapper no longer listens for the inner task's finish.
        assertEquals(0, inner2.onFinishSignal.listeners.size());
    }
}
