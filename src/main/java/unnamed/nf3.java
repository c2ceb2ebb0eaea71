package unnamed;

// The coordinator of a layout node: placed at position (packed ints) in the coordinator C that wraps it
// (null at the root), with a size and an optional lookahead pass.
public class nf3 implements pm2 {
    public final CoordinatedNode A;
    public nf3 C;
    public long position;
    public int width;
    public int height;
    public lz2 lookahead;
    public final NodeTail tail = new NodeTail();
    public boolean coordinatesUsed;

    public nf3(CoordinatedNode node) {
        A = node;
    }

    public NodeTail u0() {
        return tail;
    }

    public lz2 s0() {
        return lookahead;
    }

    // Marks the coordinates as read, so later moves are reported.
    public void E0() {
        coordinatesUsed = true;
    }

    private int depth() {
        int d = 0;
        // Counts the wrappers above this one; the root has depth 0.
        for (nf3 c = C; c != null; c = c.C) d++;
        return d;
    }

    // The nearest coordinator both this and other are placed in (or are).
    public nf3 q0(nf3 other) {
        nf3 a = this, b = other;
        int da = depth(), db = other.depth();
        // Both sides are brought to the same depth first, so the lockstep walk below meets at the
        // shared wrapper.
        for (; da > db; da--) a = a.C;
        for (; db > da; db--) b = b.C;
        while (a != b) {
            a = a.C;
            b = b.C;
            // Equal depths bring both to null at once; this check throws before two nulls could
            // count as a match.
            if (a == null || b == null) throw new IllegalArgumentException("layouts are not part of the same hierarchy");
        }
        return a;
    }

    @Override
    public boolean g() {
        return tail.p;
    }

    @Override
    public long j() {
        return k82.pack(width, height);
    }

    @Override
    public pm2 q() {
        return C;
    }

    @Override
    public long d(long local) {
        // Adds each int position up to the root as floats: positions (10, 5) and (3, 4) move local
        // (1, 1) to (14, 10).
        for (nf3 c = this; c != null; c = c.C) local = OffsetMath.plus(local, OffsetMath.pack((int) (c.position >> 32), (int) c.position));
        return local;
    }

    @Override
    public long n(long root) {
        // The inverse of d: the root offset minus this coordinator's own root offset.
        return jh3.d(root, d(0L));
    }

    @Override
    public long z(pm2 source, long offset) {
        return n(source.d(offset));
    }

    @Override
    public long w(pm2 source, long offset) {
        return z(source, offset);
    }

    @Override
    public x14 B(pm2 source, boolean clipBounds) {
        long topLeft = z(source, 0L);
        long size = source.j();
        float x = OffsetMath.x(topLeft), y = OffsetMath.y(topLeft);
        // The size's width is in the high 32 bits and its height in the low ones.
        return new x14(x, y, x + (int) (size >> 32), y + (int) size);
    }
}
