/*
 * Presents an lz2 coordinator through the pm2 interface and delegates most queries to the
 * coordinator's node A. d and n first combine their argument with offsetFromRoot through jh3.e
 * before delegating. z maps a position from another pm2 into this one. It takes a direct path when
 * both sides are adapters that share an ancestor node, and otherwise goes through each side's
 * op0.F coordinator.
 */
package unnamed;

public final class NodeCoordinatesAdapter implements pm2 {

    public final lz2 coordinator;

    public NodeCoordinatesAdapter(lz2 coordinator) {
        this.coordinator = coordinator;
    }

    @Override public final x14 B(pm2 pm, boolean z) {
        return coordinator.A.B(pm, z);
    }

    /**
     * Builds the offset from two parts, both taken at position 0: where this adapter places the D
     * coordinates of the op0.F coordinator, and where this node places that coordinator's node.
     * jh3.d combines the two.
     */
    public final long offsetFromRoot() {
        lz2 coordinator = this.coordinator;
        lz2 lz = op0.F(coordinator);
        pm2 layoutCoordinates = lz.D;
        long zJ = z(layoutCoordinates, 0L);
        nf3 nodeCoordinator = coordinator.A;
        nf3 nf = lz.A;
        return jh3.d(zJ, nodeCoordinator.z(nf, 0L));
    }

    @Override public final long d(long j) {
        return coordinator.A.d(jh3.e(j, offsetFromRoot()));
    }

    @Override public final boolean g() {
        return coordinator.A.u0().p;
    }

    /**
     * Packs a into the high 32 bits and b into the low 32 bits. Masking b stops a negative value
     * from filling the high half with ones; for example, a=3 and b=-1 give 0x00000003FFFFFFFF.
     */
    @Override public final long j() {
        cr3 placeable = this.coordinator;

        return (long)placeable.a << 32 | placeable.b & 0xffffffffL;
    }

    @Override public final long n(long j) {
        // The root offset is applied to the argument j before it is handed to the node.
        return coordinator.A.n(jh3.e(j, offsetFromRoot()));
    }

    /**
     * The attached check from g() comes first. The method returns null when the C node reached
     * through A.A.P.d is absent or has no s0 coordinator, and otherwise returns that coordinator's
     * D.
     */
    @Override public final pm2 q() {
        if (!g()) {
            j62.b("LayoutCoordinate operations are only valid when isAttached is true");
        }
        nf3 nf = coordinator.A.A.P.d.C;
        if (nf != null) {
            lz2 lz = nf.s0();
            if (lz != null) {
                return lz.D;
            }
        }
        return null;
    }

    @Override public final long w(pm2 layoutCoordinates, long j) {
        return z(layoutCoordinates, j);
    }

    @Override public final long z(pm2 pm, long l) {
        // There are three paths: both sides are adapters with a common ancestor found through q0,
        // both are adapters with no common ancestor, or pm is any other pm2.
        boolean z = pm instanceof NodeCoordinatesAdapter;
        lz2 coordinator = this.coordinator;

        if (z) {
            lz2 other = ((NodeCoordinatesAdapter) pm).coordinator;
            nf3 nf = other.A;
            nf.E0();
            lz2 lz = coordinator.A.q0(nf).s0();
            if (lz != null) {
                // In the common-ancestor path, other's offset in lz, the position converted by
                // ho0.X and this coordinator's offset in lz are combined through k82.c and k82.b.
                // Each 32-bit half is then widened to float; for example, 5 becomes 5.0f, whose
                // bits are 0x40A00000.
                long b = k82.b(k82.c(other.l0(lz, false), ho0.X(l)), coordinator.l0(lz, false));

                // converts the packed integer offset into a packed float offset
                long l1 = Float.floatToRawIntBits((int)(b >> 32));
                return l1 << 32 | Float.floatToRawIntBits((int)(b & 0xffffffffL)) & 0xffffffffL;
            }

            // With no common ancestor, each side is related to its own op0.F coordinator,
            // including that coordinator's B position. The final mapping between the two C nodes
            // is left to nf1.z.
            lz2 src = op0.F(other);

            long c = k82.c(k82.c(other.l0(src, false), src.B), ho0.X(l));

            lz2 lz2 = op0.F(coordinator);

            long b2 = k82.b(c, k82.c(coordinator.l0(lz2, false), lz2.B));

            // The low half is masked so that the sign bits of a negative float do not spill into
            // the high half; for example, -1.0f has the bits 0xBF800000, which would otherwise
            // widen to 0xFFFFFFFFBF800000.
            long l1 = Float.floatToRawIntBits((int)(b2 >> 32));
            long l2 = Float.floatToRawIntBits((int)(b2 & 0xffffffffL)) & 0xffffffffL;

            long l12 = (l1 << 32) | l2;

            nf3 nf1 = lz2.A.C;
            // getClass() fails with NullPointerException when either op0.F coordinator's node has
            // no C parent.
            nf1.getClass();
            nf3 nf2 = src.A.C;
            nf2.getClass();

            return nf1.z(nf2, l12);
        }

        // For a pm that is not an adapter, the position is first mapped into the D of the op0.F
        // coordinator. It is then combined through jh3.d with that coordinator's B, converted to
        // float bits the same way.
        lz2 lz = op0.F(coordinator);
        pm2 layoutCoordinates = lz.D;
        long z1 = z(layoutCoordinates, l);
        long l1 = lz.B;
        long l2 = Float.floatToRawIntBits((int)(l1 >> 32));

        long l3 = Float.floatToRawIntBits((int)(l1 & 0xffffffffL)) & 0xffffffffL;
        long d = jh3.d(z1, l3 | (l2 << 32));
        nf3 nf = lz.A;
        if (!nf.u0().p) {
            j62.b("LayoutCoordinate operations are only valid when isAttached is true");
        }
        nf.E0();

        // Falls back to the node itself when it has no parent C, so the mapping from pm still has
        // a node to run on.
        nf3 parent = nf.C;

        return jh3.e(d, (parent != null ? parent : nf).z(pm, 0L));
    }
}
