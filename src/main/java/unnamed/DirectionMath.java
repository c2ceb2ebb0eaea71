package unnamed;

/** Actor directions: 1 faces left, 2 faces right. */
public final class DirectionMath {
    public static final int LEFT = 1;
    public static final int RIGHT = 2;

    // -1 for left, 1 for right, 0 for any other direction.
    // The walking direction away from a viewport side: from the left (1) right, otherwise left.
    public static int fromSide(int side) {
        // Any side other than 1, including 0 and 2, yields LEFT.
        return side == 1 ? RIGHT : LEFT;
    }

    // The view angle of a side: 180 for left, 0 for right.
    public static int fromDirection(int direction) {
        // Any direction other than LEFT, including 0, gives 0.
        return direction == LEFT ? 180 : 0;
    }

    public static int sign(int direction) {
        return direction == LEFT ? -1 : direction == RIGHT ? 1 : 0;
    }

    public static int opposite(int direction) {
        // Values other than LEFT and RIGHT come back unchanged.
        return direction == LEFT ? RIGHT : direction == RIGHT ? LEFT : direction;
    }

    public static int flip(int direction) {
        return opposite(direction);
    }

    // A left or right direction stays; any other becomes a random one of the two.
    public static int resolve(int direction) {
        if (direction == LEFT || direction == RIGHT) return direction;
        // Uses the shared random, so the same input can give different results between calls.
        return Defaults.random.nextBoolean() ? LEFT : RIGHT;
    }

    // The property under key of a node's state (null for no state).
    public static Object getTag(SnapshotState state, Object key) {
        return state == null ? null : state.props.get(key);
    }

    // The factor speeds are scaled by for an actor drawn at the scale (1 at scale 1).
    public static float toScaleFactor(float scale) {
        // Returns the scale itself: 0.5 at scale 0.5.
        return scale;
    }

    // A state holding value.
    public static StateHolder createState(Object value) {
        StateHolder holder = new StateHolder();
        holder.state.setValue(value);
        return holder;
    }

    // A remembered state that always holds the value of the latest composition.
    public static StateHolder rememberStateOf(Object value, ComposerImpl composer) {
        Object holder = composer.rememberedValue();
        // EMPTY marks a slot with nothing remembered yet; the holder is made once and kept across
        // recompositions.
        if (holder == ComposerKeys.EMPTY) {
            holder = createState(value);
            composer.updateRememberedValue(holder);
        }
        ((StateHolder) holder).state.setValue(value);
        return (StateHolder) holder;
    }
}
