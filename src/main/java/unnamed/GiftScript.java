package unnamed;

// The gift scene played at a point, named after the gift animation.
public class GiftScript extends ArenaHost {
    public final Vector2F point;

    public GiftScript(String name, Vector2F point) {
        // The name is also the gift animation's name, so pass the clip name.
        super(name);
        this.point = point;
    }
}
