package unnamed;

/** Converts points of a landscape's projection to the coordinates of a display node (by default the same). */
public class Projector {
    public final Landscape2 landscape;

    public Projector(Landscape2 landscape) {
        this.landscape = landscape;
    }

    /**
     * Identity by default. Overrides must stay linear, because toWorldX and toWorld invert them
     * from two samples.
     */
    public float convertX(float x) {
        return x;
    }

    public float convertY(float y) {
        return y;
    }

    // The scale of the projection at the front (z 0).
    public float getScale() {
        // 1, because perspective at z = 0 is far / far.
        return 1.0f;
    }

    // A height above the ground at depth z, shrunk by perspective towards the far distance.
    public float project(float y, float z) {
        // Example: with far 1000, a height of 50 at z 1000 becomes 25. z equal to -far divides by
        // zero.
        return y * landscape.far / (landscape.far + z);
    }

    // A projected height as a screen y above the horizon.
    public float toScreen(float y) {
        // Screen y grows downwards, so a larger height sits higher above horizonY.
        return convertY(landscape.horizonY - y);
    }

    // How high the eye is above the ground (world units): ground points further away show nearer the horizon.
    public float cameraHeight = 100.0f;

    private float perspective(float z) {
        return landscape.far / (landscape.far + z);
    }

    // A ground point (x, z) of the world on the screen.
    public Vector2F project(Vector2F world) {
        float f = perspective(world.coords[1]);
        // The ground lies cameraHeight below the eye, so a ground point shows below the horizon
        // and nears it as z grows.
        return new Vector2F(convertX(world.coords[0] * f), toScreen(-cameraHeight * f));
    }

    // The world x at depth z that shows at screen x (convertX is linear).
    public float toWorldX(float screenX, float z) {
        float b = convertX(0.0f);
        float a = convertX(1.0f) - b;
        // Example: convertX(x) = 2x + 10, screen 30, perspective 0.5 gives (30 - 10) / 2 / 0.5 =
        // 20.
        return (screenX - b) / a / perspective(z);
    }

    // The ground point (x, z) of the world that shows at a screen point (the inverse of project).
    public Vector2F toWorld(Vector2F screen) {
        float by = convertY(0.0f);
        float ay = convertY(1.0f) - by;
        // Undoes toScreen: convertY(v) = by + ay * v, so v = (screenY - by) / ay, and height =
        // horizonY - v.
        float height = landscape.horizonY - (screen.coords[1] - by) / ay;
        // Undoes the ground projection, where height = -cameraHeight * f.
        float f = -height / cameraHeight;
        // Points on or above the horizon give f <= 0 and no ground point, so z and x become NaN.
        // Example: far 1000, f 0.5 gives z 1000.
        float z = f > 0.0f ? landscape.far / f - landscape.far : Float.NaN;
        return new Vector2F(toWorldX(screen.coords[0], z), z);
    }
}
