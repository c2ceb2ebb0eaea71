package unnamed;

import java.util.Random;

/** A rectangle on the ground, from (x0, z0) to (x1, z1). */
public class AreaBounds {
    public float x0;
    public float z0;
    public float x1;
    public float z1;

    // A point of the rectangle drawn from the seed (the same seed gives the same point).
    public ArenaPoint sample(int seed) {
        Random r = new Random(seed);
        // The seed is also the point's id. For example, x0 = 2, x1 = 6 and a draw of 0.25 give x =
        // 3.
        return new ArenaPoint(seed, new Vector2F(x0 + r.nextFloat() * (x1 - x0), z0 + r.nextFloat() * (z1 - z0)));
    }
}
