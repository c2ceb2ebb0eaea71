package unnamed;

// A mouse comes out of its hole, runs about once and is gone.
public class MouseScript extends FlyOnceScript {
    public final MouseHole hole;

    public MouseScript(MouseHole hole) {
        super("MouseScript");
        // The hole the mouse comes out of.
        this.hole = hole;
    }
}
