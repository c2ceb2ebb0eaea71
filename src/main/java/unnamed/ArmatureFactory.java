package unnamed;

// Makes the skeletal (armature) parts of sprites, for one collection of assets.
public class ArmatureFactory {
    public final String path;

    public ArmatureFactory(String path) {
        // The asset collection, fixed for the factory's life.
        this.path = path;
    }
}
