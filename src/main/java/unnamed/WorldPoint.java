/*
 * A Vector3F for world coordinates, with a companion object in the Kotlin style.
 */
package unnamed;

// A point in world coordinates.
public class WorldPoint extends Vector3F {
    public static final class Companion {
        /**
         * Builds a new point on every call instead of sharing one instance.
         */
        public WorldPoint zero() {
            return new WorldPoint(0f, 0f, 0f);
        }
    }

    public static final Companion Companion = new Companion();

    public WorldPoint(float x, float y, float z) {
        super(x, y, z);
    }
}
