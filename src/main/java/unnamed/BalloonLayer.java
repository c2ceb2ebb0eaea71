package unnamed;

// Balloons rising behind a named part from a base line.
public class BalloonLayer extends SpriteLayer {
    public final String parentName;
    public float baseY;

    public BalloonLayer(String name, String parentName) {
        super(name, 0.0f);
        this.parentName = parentName;
    }

    /**
     * baseY is 0 until it is set.
     */
    public void setBaseY(float baseY) {
        this.baseY = baseY;
    }
}
