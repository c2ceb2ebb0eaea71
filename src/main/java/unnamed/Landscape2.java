package unnamed;

/** The projection of a landscape: where its horizon lies and how far its camera sees. */
public class Landscape2 {
    public float horizonY;
    public float far = 1000.0f;

    // The depth (z) the ground starts at, in front of the viewer.
    public float startZ;

    // The screen x of the world point (x, z): the farther, the nearer the middle.
    public float projectX(float x, float z) {
        // With far 1000 and z 1000 beyond startZ, x 100 shows at 100 * 1000 / 2000 = 50; z =
        // startZ - far divides by zero.
        return x * far / (far + z - startZ);
    }

    // The world x at depth z that shows at screen x.
    public float alignX(float screenX, float z) {
        // The inverse of projectX: screen x 50 at that depth gives back 100.
        return screenX * (far + z - startZ) / far;
    }
}
