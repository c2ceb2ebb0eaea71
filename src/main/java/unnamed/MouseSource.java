package unnamed;

// The mouse holes of the village: a mouse comes out of one.
public class MouseSource extends ActorGroup {
    public MouseSource(Object owner, int kind) {
        super(owner, kind, 0);
    }

    public MouseSource(Object owner, int kind, int index) {
        super(owner, kind, index);
    }

    /**
     * Always hole 0, and getHole returns this same instance each time.
     */
    public final MouseHole hole = new MouseHole(0);

    public MouseHole getHole() {
        return hole;
    }
}
