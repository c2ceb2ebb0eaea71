package unnamed;

// Birds flying over a landscape at an altitude, around a named part.
public class BirdsLayer extends SpriteLayer {
    public final String parentName;
    /**
     * Starts at 0 and is set after construction, unlike the parent's name.
     */
    public float altitude;

    public BirdsLayer(String name, String parentName, float parallax) {
        super(name, parallax);
        this.parentName = parentName;
    }
}
