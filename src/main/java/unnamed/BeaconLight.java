package unnamed;

// A vehicle's flashing beacon: a lamp of lampRadius and its rays, in the light colour.
public class BeaconLight extends ActorRef {
    public final Image lamp;
    public final BeaconRays rays;
    public float lampRadius = 10.0f;
    /**
     * An RGB value with no alpha, starting as white.
     */
    public int colorLight = 0xFFFFFF;

    public BeaconLight(Image lamp, Image ray) {
        this.lamp = lamp;
        this.rays = new BeaconRays(ray);
        addChild(rays);
        // The lamp is optional; setColorLight skips it when it is null.
        if (lamp != null) addChild(lamp);
    }

    public void setColorLight(int color) {
        colorLight = color;
        if (lamp != null) lamp.setColor(color);
        rays.setColor(color);
    }
}
