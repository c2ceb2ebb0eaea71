package unnamed;

/** Walks the actor to a numbered point of the arena, shifted by target (x, z) when given. */
public class MoveAction extends AnimateAction {
    public Vector2F target;

    public MoveAction(int point) {
        super(point, null, 0);
    }

    @Override
    public void start() {
        // A given target replaces the offset before the base action starts.
        if (target != null) offset = target;
        super.start();
    }
}
