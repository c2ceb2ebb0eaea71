package unnamed;

/**
 * Entries in slots, chained in insertion order: links[i] holds the previous slot in bits 0-30 and
 * the next slot in bits 31-61; Integer.MAX_VALUE marks no slot. head is the first slot.
 */
public final class EntryStorage {
    public static final int NONE = Integer.MAX_VALUE;
    public final Object[] keys;
    public final long[] links;
    public int head = NONE;
    public int tail = NONE;

    public EntryStorage(int capacity) {
        this.keys = new Object[capacity];
        this.links = new long[capacity];
    }

    // Puts key in the given free slot, at the end of the chain.
    public void append(int slot, Object key) {
        keys[slot] = key;
        // The new slot has no next, and its previous is the old tail; e.g. tail 4 gives previous
        // 4, next MAX_VALUE.
        links[slot] = ((long) NONE << 31) | (tail & 0x7fffffffL);
        if (tail != NONE) {
            // Keeps the old tail's previous bits and replaces its next bits with slot.
            links[tail] = (links[tail] & 0x7fffffffL) | ((long) slot << 31);
        } else {
            head = slot;
        }
        tail = slot;
    }
}
