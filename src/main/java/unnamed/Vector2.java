package unnamed;

/** Two values for the two view kinds of a gait (front and diagonal), or a point given as x and z. */
public class Vector2 extends ValuePair {
    /**
     * Equality and hashing come from ValuePair, so they go by value.
     */
    public Vector2(Object first, Object second) {
        super(first, second);
    }
}
