package unnamed;

// A mountain sprite layer that takes snow (kind 1) in winter.
public class MountainLayer extends SpriteLayer {
    public final int kind;

    public MountainLayer(float parallax, int kind, String name) {
        super(name, parallax);
        // Only kind 1 takes snow in winter.
        this.kind = kind;
    }
}
