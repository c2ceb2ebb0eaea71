/*
 * Base node of a lock-free doubly linked list whose next and prev links are read, written and
 * compare-and-swapped through Unsafe at field offsets resolved once in the static block. getNext
 * turns the closed marker into null, and remove relies on that to decide whether the node still
 * has a successor. Subclasses decide removal through isRemoved.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class LockFreeNode {
    public static final int DEFAULT_FLAGS = 0;
    public static final long NEXT_OFFSET;
    public static final long PREV_OFFSET;
    private volatile Object _next$volatile = null;
    private volatile Object _prev$volatile = null;


    static {
        try {
            NEXT_OFFSET = UnsafeAccess.unsafe.objectFieldOffset(LockFreeNode.class.getDeclaredField("_next$volatile"));
            PREV_OFFSET = UnsafeAccess.unsafe.objectFieldOffset(LockFreeNode.class.getDeclaredField("_prev$volatile"));
        } catch (Throwable th) {
            // Reflection failures are rethrown unchanged through sneakyThrow, which casts the
            // Throwable to an unchecked type parameter.
            throw sneakyThrow(th);
        }
    }

    public LockFreeNode(ListSegment prev) {
        _prev$volatile = prev;
    }

    public final void clearPrev() {
        UnsafeAccess.unsafe.putObjectVolatile(this, PREV_OFFSET, null);
    }

    public final LockFreeNode getNext() {
        Object obj = UnsafeAccess.unsafe.getObjectVolatile(this, NEXT_OFFSET);
        if (obj == ListSymbols.closed) {
            return null;
        }
        return (LockFreeNode) obj;
    }

    public abstract boolean isRemoved();

    /**
     * Unlinks this node by joining its nearest live predecessor with its nearest live successor; a
     * node whose next is null or closed is left as is.
     */
    public final void remove() {
        if (getNext() == null) {
            return;
        }
        retry:
        while (true) {
            // closest previous node that is not removed
            LockFreeNode prev;
            for (prev = (LockFreeNode) UnsafeAccess.unsafe.getObjectVolatile(this, PREV_OFFSET); prev != null && prev.isRemoved();
                    prev = (LockFreeNode) UnsafeAccess.unsafe.getObjectVolatile(prev, PREV_OFFSET)) {
            }
            LockFreeNode nextNode = getNext();
            while (true) {
                LockFreeNode removedRef = nextNode;
                // Removed successors are skipped only while they still have a next, so the last
                // node is used even if removed.
                if (removedRef.isRemoved()) {
                    nextNode = removedRef.getNext();
                    if (nextNode != null) {
                        continue;
                    }
                }
                while (true) {
                    Object oldPrev = UnsafeAccess.unsafe.getObjectVolatile(removedRef, PREV_OFFSET);
                    // The successor's prev is redirected to the live predecessor, but a prev that
                    // is already null stays null.
                    LockFreeNode newPrev = (LockFreeNode) oldPrev == null ? null : prev;
                    Unsafe unsafe;
                    do {
                        unsafe = UnsafeAccess.unsafe;
                        // After the CAS succeeds the predecessor's next is pointed at the
                        // successor; if either end has become removed meanwhile, the whole search
                        // restarts.
                        if (unsafe.compareAndSwapObject(removedRef, PREV_OFFSET, oldPrev, newPrev)) {
                            if (prev != null) {
                                unsafe.putObjectVolatile(prev, NEXT_OFFSET, removedRef);
                            }
                            if (removedRef.isRemoved() && removedRef.getNext() != null || prev != null && prev.isRemoved()) {
                                continue retry;
                            }
                            return;
                        }
                    } while (unsafe.getObjectVolatile(removedRef, PREV_OFFSET) == oldPrev);
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
