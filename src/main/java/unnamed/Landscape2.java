package unnamed;

/** The projection of a landscape: where its horizon lies and how far its camera sees. */
public class Landscape2 {
    public float horizonY;
    public float far = 1000.0f;
}
