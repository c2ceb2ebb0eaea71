package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * One ring buffer of LockFreeQueue. The state long packs head (bits 0-29), tail (bits 30-59), a
 * frozen bit (60) and a closed bit (61). A full segment is frozen and copied into one twice its size.
 */
public final class Segment {
    /**
     * Head and tail are 30-bit counters that wrap at MAX_MASK; the slot of a counter is counter &
     * mask.
     */
    static final long HEAD_MASK = (1L << 30) - 1;
    static final long TAIL_MASK = HEAD_MASK << 30;
    static final long FROZEN = 1L << 60;
    static final long CLOSED = 1L << 61;
    static final int MAX_MASK = (1 << 30) - 1;
    public static final Object removedMarker = new Object();
    /**
     * Field offset of state, used for the compare-and-swap.
     */
    public static final long stateOffset;
    static final AtomicReferenceFieldUpdater<Segment, Segment> NEXT = AtomicReferenceFieldUpdater.newUpdater(Segment.class, Segment.class, "next");

    public final int capacity;
    public final boolean singleConsumer;
    final int mask;
    final AtomicReferenceArray<Object> array;
    private volatile long state;
    volatile Segment next;

    static {
        try {
            stateOffset = UnsafeHolder.unsafe.objectFieldOffset(Segment.class.getDeclaredField("state"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    // A slot reserved by an adder that had not written it yet when the segment was copied.
    static final class Placeholder {
        final int index;

        Placeholder(int index) {
            this.index = index;
        }
    }

    /**
     * capacity must be a power of two so that index & mask picks a slot; for example, 8 gives mask
     * 7.
     */
    public Segment(int capacity, boolean singleConsumer) {
        this.capacity = capacity;
        this.singleConsumer = singleConsumer;
        this.mask = capacity - 1;
        this.array = new AtomicReferenceArray<>(capacity);
    }

    private boolean cas(long expect, long update) {
        return UnsafeHolder.unsafe.compareAndSwapLong(this, stateOffset, expect, update);
    }

    /** 0: added; 1: frozen, move on to the next segment; 2: the queue is closed. */
    public int tryAddLast(Object element) {
        while (true) {
            long s = state;
            if ((s & (FROZEN | CLOSED)) != 0) {
                return (s & CLOSED) != 0 ? 2 : 1;
            }
            int head = (int) (s & HEAD_MASK);
            int tail = (int) ((s & TAIL_MASK) >> 30);
            // Full while two slots are still free: with capacity 8, head 0 and tail 6, (6+2)&7 ==
            // 0.
            if (((tail + 2) & mask) == (head & mask)) {
                return 1;
            }
            if (!singleConsumer && array.get(tail & mask) != null) {
                // The slot is still being emptied by a remover: spin on small or half-full rings.
                if (capacity < 1024 || ((tail - head) & MAX_MASK) > capacity >> 1) {
                    // A ring under 1024 slots or over half full reports full; only larger, emptier
                    // rings retry.
                    return 1;
                }
                continue;
            }
            int newTail = (tail + 1) & MAX_MASK;
            // Reserve the slot by advancing tail first; the element is written afterwards, so a
            // remover may see null there meanwhile.
            if (cas(s, (s & ~TAIL_MASK) | ((long) newTail << 30))) {
                array.set(tail & mask, element);
                Segment cur = this;
                // A copy made before the write holds a placeholder: fill it in every later copy.
                while ((cur.state & FROZEN) != 0) {
                    // closed() gives the copy; fillPlaceholder returns null once a copy holds no
                    // placeholder for this index, ending the walk.
                    cur = cur.closed().fillPlaceholder(tail, element);
                    if (cur == null) {
                        break;
                    }
                }
                // Returns 0 even when the element landed only in frozen copies.
                return 0;
            }
        }
    }

    private Segment fillPlaceholder(int index, Object element) {
        Object old = array.get(index & mask);
        // The index must match too: a placeholder left for an earlier counter in the same slot
        // must not take this element.
        if (old instanceof Placeholder && ((Placeholder) old).index == index) {
            array.set(index & mask, element);
            return this;
        }
        return null;
    }

    /** The first element, null when empty, or removedMarker when frozen. */
    public Object tryRemoveFirst() {
        while (true) {
            long s = state;
            // Frozen: the elements live in the copy now, so the caller moves on.
            if ((s & FROZEN) != 0) {
                return removedMarker;
            }
            int head = (int) (s & HEAD_MASK);
            int tail = (int) ((s & TAIL_MASK) >> 30);
            // Equal slots mean the ring is empty.
            if ((tail & mask) == (head & mask)) {
                return null;
            }
            Object element = array.get(head & mask);
            if (element == null) {
                // Reserved but not written yet.
                if (singleConsumer) {
                    // A single consumer reports empty instead of waiting for the adder's write.
                    return null;
                }
                // Several consumers spin until the adder writes the slot.
                continue;
            }
            if (element instanceof Placeholder) {
                // A copied but unwritten slot reads as empty until fillPlaceholder sets it.
                return null;
            }
            int newHead = (head + 1) & MAX_MASK;
            // Claim the element by advancing head, then clear the slot, since adders with several
            // consumers wait for it to be null.
            if (cas(s, (s & ~HEAD_MASK) | newHead)) {
                array.set(head & mask, null);
                return element;
            }
        }
    }

    /** Closes this segment for adds unless it is frozen; true when it is (now) closed. */
    public boolean isClosed() {
        while (true) {
            long s = state;
            if ((s & CLOSED) != 0) {
                return true;
            }
            if ((s & FROZEN) != 0) {
                return false;
            }
            // Fails and retries when an add or remove changed state meanwhile.
            if (cas(s, s | CLOSED)) {
                return true;
            }
        }
    }

    /** Freezes this segment and returns its copy (made once), which takes its place in the queue. */
    public Segment closed() {
        long s;
        while (true) {
            s = state;
            // Only one thread sets FROZEN; after that, every add or remove CAS on the old state
            // fails.
            if ((s & FROZEN) != 0 || cas(s, s | FROZEN)) {
                s |= FROZEN;
                break;
            }
        }
        while (true) {
            Segment n = next;
            if (n != null) {
                return n;
            }
            // Racing threads may each build a copy; only the first is linked, and all of them
            // return it.
            NEXT.compareAndSet(this, null, copy(s));
        }
    }

    private Segment copy(long s) {
        // Double capacity; the counters are kept, so head and tail carry over unchanged.
        Segment n = new Segment(capacity * 2, singleConsumer);
        int head = (int) (s & HEAD_MASK);
        int tail = (int) ((s & TAIL_MASK) >> 30);
        // Example: head 5 and tail 9 in capacity 8 copy counters 5..8, which go to slots 5..8 of
        // the new ring.
        for (int i = head; (i & mask) != (tail & mask); i++) {
            Object e = array.get(i & mask);
            // A null slot was reserved but not written yet; the Placeholder shows the adder where
            // to write.
            n.array.set(i & n.mask, e != null ? e : new Placeholder(i));
        }
        // The copy starts unfrozen, and a CLOSED bit carries over.
        n.state = s & ~FROZEN;
        return n;
    }
}
