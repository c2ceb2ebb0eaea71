/*
 * Tests LockFreeQueue, a FIFO queue of Runnables. In the first test four threads add 5000 items
 * each while one loop takes them out; every item must come out exactly once and in order for each
 * thread, and the size must end at 0. In the second, close must make addLast return false from
 * then on, while items already held still come out in order. Calling close twice must do no harm.
 */
package libraryasync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.LockFreeQueue;

@RunWith(RobolectricTestRunner.class)
public class LockFreeQueueTest {
    /**
     * Each item records its adding thread and its sequence number so order can be checked per
     * thread; run does nothing because only the values matter.
     */
    static final class Item implements Runnable {
        final int thread;
        final int seq;

        Item(int thread, int seq) {
            this.thread = thread;
            this.seq = seq;
        }

        @Override
        public void run() {
        }
    }

    @Test
    public void tasksFromSeveralThreadsComeOutOnceInOrderPerThread() throws Exception {
        LockFreeQueue queue = new LockFreeQueue();
        // 4 threads times 5000 items gives 20000 items in total.
        int threads = 4, perThread = 5000;
        List<Item> taken = new ArrayList<>();
        Thread[] adders = new Thread[threads];
        for (int t = 0; t < threads; t++) {
            final int id = t;
            adders[t] = new Thread(() -> {
                for (int i = 0; i < perThread; i++) {
                    assertTrue(queue.addLast(new Item(id, i)));
                }
            });
            adders[t].start();
        }
        // Take while the adders run, so segments grow and are copied under load.
        boolean running = true;
        while (running) {
            // running is sampled before the drain, so the last pass drains only after every adder
            // had already finished.
            running = false;
            for (Thread a : adders) {
                running |= a.isAlive();
            }
            Object item;
            while ((item = queue.removeFirstOrNull()) != null) {
                taken.add((Item) item);
            }
        }
        Object item;
        while ((item = queue.removeFirstOrNull()) != null) {
            taken.add((Item) item);
        }
        assertEquals(threads * perThread, taken.size());
        // next[t] holds the sequence number expected next from thread t; together with the total
        // of 20000, this rules out lost, repeated and reordered items.
        int[] next = new int[threads];
        for (Item i : taken) {
            assertEquals("order of thread " + i.thread, next[i.thread], i.seq);
            next[i.thread]++;
        }
        assertEquals(0, queue.getSize());
    }

    @Test
    public void closedQueueRefusesMoreButStillHandsOutWhatItHolds() {
        LockFreeQueue queue = new LockFreeQueue();
        Item a = new Item(0, 0), b = new Item(0, 1);
        // More than the first segment holds, so close works on a grown copy.
        for (int i = 0; i < 20; i++) {
            queue.addLast(i == 0 ? a : i == 1 ? b : new Item(0, i));
        }
        assertEquals(20, queue.getSize());
        queue.close();
        // A second close must neither throw nor change the queue.
        queue.close();
        // Once closed, addLast refuses the item and returns false.
        assertFalse(queue.addLast(new Item(1, 0)));
        assertEquals(a, queue.removeFirstOrNull());
        assertEquals(b, queue.removeFirstOrNull());
        // 20 items added minus the two removed leaves 18.
        assertEquals(18, queue.getSize());
        for (int i = 0; i < 18; i++) {
            queue.removeFirstOrNull();
        }
        assertNull(queue.removeFirstOrNull());
        // Still refused after the queue has been emptied, so a closed queue stays closed.
        assertFalse(queue.addLast(a));
    }
}
