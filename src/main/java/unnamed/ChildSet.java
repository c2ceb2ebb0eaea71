package unnamed;

import java.util.Arrays;

/**
 * A set in open addressing: control holds one byte a slot, eight to a long (0x80 marks an empty
 * slot, an occupied one holds the low 7 bits of its hash), values the element of the slot. The
 * last group has 7 slots, so there are 8 * (control.length - 2) + 7 slots.
 */
public class ChildSet {
    public long[] control;
    public Object[] values;
    public int size;

    public ChildSet() {
        init(7);
    }

    private void init(int slots) {
        values = new Object[slots];
        // 7 slots give 2 longs, 15 slots give 3; all start empty.
        control = new long[(slots + 9) / 8];
        Arrays.fill(control, 0x8080808080808080L);
        size = 0;
    }

    private int controlAt(int i) {
        return (int) (control[i >> 3] >>> ((i & 7) * 8)) & 0xFF;
    }

    private void setControl(int i, int b) {
        int shift = (i & 7) * 8;
        control[i >> 3] = (control[i >> 3] & ~(0xFFL << shift)) | ((long) b << shift);
    }

    private int find(Object o) {
        int slots = values.length, h = o.hashCode();
        // Linear probing from hash mod slots; floorMod keeps negative hashes in range.
        for (int n = 0, i = Math.floorMod(h, slots); n < slots; n++, i = (i + 1) % slots) {
            int c = controlAt(i);
            // An empty slot ends the chain, so the element is absent.
            if (c == 0x80) return -1;
            // The 7-bit tag is compared before equals, so most misses skip equals.
            if (c == (h & 0x7F) && o.equals(values[i])) return i;
        }
        return -1;
    }

    public boolean contains(Object o) {
        return find(o) >= 0;
    }

    public boolean add(Object o) {
        if (find(o) >= 0) return false;
        // Grows past 7/8 full: with 7 slots the seventh element grows the set to 15.
        if ((size + 1) * 8 > values.length * 7) rebuild(values.length * 2 + 1);
        // The load limit leaves at least one empty slot, so the probe below always ends.
        int slots = values.length, h = o.hashCode(), i = Math.floorMod(h, slots);
        while (controlAt(i) != 0x80) i = (i + 1) % slots;
        setControl(i, h & 0x7F);
        values[i] = o;
        size++;
        return true;
    }

    public boolean remove(Object o) {
        int i = find(o);
        if (i < 0) return false;
        setControl(i, 0x80);
        values[i] = null;
        // The probe chains past the slot are laid anew.
        rebuild(values.length);
        return true;
    }

    private void rebuild(int slots) {
        Object[] old = values;
        init(slots);
        // Re-adding restores size, which init reset to zero.
        for (Object o : old) if (o != null) add(o);
    }

    public boolean hasItems() {
        return size > 0;
    }

    public void clear() {
        // Drops back to the starting 7 slots instead of emptying the current ones.
        init(7);
    }
}
