/*
 * Lock-free queue of Runnables over a chain of segments, with the head segment held in a volatile
 * field that is written only by Unsafe CAS. Adding and removing try the operation on the current
 * segment and, when it reports itself closed, CAS in the segment returned by closed() and retry.
 * close() swaps segments the same way until the head reports itself closed.
 */
package unnamed;

import sun.misc.Unsafe;

public class LockFreeQueue {
    public static final long curOffset;
    private volatile Object _cur$volatile = new Segment(8, false);

    static
    {
        try
        {
            // Offset of _cur$volatile used by every Unsafe read and CAS; throw rethrow(t) lets the
            // initializer fail with the original throwable while the compiler treats the catch as
            // never completing.
            curOffset = UnsafeHolder.unsafe.objectFieldOffset(LockFreeQueue.class.getDeclaredField("_cur$volatile"));
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    public final boolean addLast(Runnable element) {
        while (true) { // lock-free loop on cur
            Unsafe unsafe = UnsafeHolder.unsafe;
            long offset = curOffset;
            Segment cur = (Segment)unsafe.getObjectVolatile(this, offset);

            int addResult = cur.tryAddLast(element);
            // Result 0 means added, 2 means refused and returns false, 1 means this segment is
            // closed; any other value loops and rereads the head.
            if (addResult == 0) {
                return true;
            }
            if (addResult != 1) {
                if (addResult == 2) {
                    return false;
                }
                continue;
            }
            // Intsance is closed: Allocate new segment and update. Retry on failure.
            Segment newNext = cur.closed();
            Unsafe u;
            do {
                u = UnsafeHolder.unsafe;
            } while (!u.compareAndSwapObject(this, curOffset, cur, newNext) && u.getObjectVolatile(this, offset) == cur);
        }
    }

    public final void close() {
        while (true) {
            Unsafe unsafe = UnsafeHolder.unsafe;
            long offset = curOffset;
            Segment cur = (Segment) unsafe.getObjectVolatile(this, offset);
            if (cur.isClosed()) return;
            Segment newNext = cur.closed();
            do {
                // try CAS to the new segment
                if (UnsafeHolder.unsafe.compareAndSwapObject(this, curOffset, cur, newNext)) break;
            } while (UnsafeHolder.unsafe.getObjectVolatile(this, offset) == cur);
        }
    }

    public final int getSize() {
        Segment segment = (Segment)UnsafeHolder.unsafe.getObjectVolatile(this, curOffset);
        segment.getClass();
        long state = UnsafeHolder.unsafe.getLongVolatile(segment, Segment.stateOffset);
        // Size is the 30-bit field in bits 30-59 minus the field in bits 0-29, masked to 30 bits
        // so wraparound stays positive: 1 minus 1073741823 gives 2.
        return 1073741823 & (int)((state & 1152921503533105152L) >> 30) - (int)(state & 1073741823L);
    }

    public final Object removeFirstOrNull() {
        while (true) { // lock-free loop on cur
            Unsafe unsafe = UnsafeHolder.unsafe;
            long offset = curOffset;
            Segment cur = (Segment)unsafe.getObjectVolatile(this, offset);

            Object result = cur.tryRemoveFirst();
            // The removed marker means this segment can give no more items; any other value is
            // returned as it is.
            if (result != Segment.removedMarker) {
                return result;
            }
            Segment newNext = cur.closed();
            while (true) {
                Unsafe u = UnsafeHolder.unsafe;
                if (u.compareAndSwapObject(this, curOffset, cur, newNext)) {
                    break;
                }
                if (u.getObjectVolatile(this, offset) != cur) break;
            }
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T
    {
        throw (T)x;
    }
}
