package unnamed;

// The rays of a beacon light: the ray image stretched to rayLength at scale.
public class BeaconRays extends ActorRef {
    public final Image ray;
    public float rayLength = 100.0f;
    public float scale = 1.0f;

    public BeaconRays(Image ray) {
        this.ray = ray;
        if (ray != null) addChild(ray);
    }

    public void update() {
        // The height is a quarter of the length times scale; length 100 at scale 1 gives 100 by
        // 25.
        if (ray != null) ray.setSize(rayLength, rayLength * scale * 0.25f);
    }
}
