package unnamed;

// A street lamp at a place of the landscape, lit at night.
public class LampLayer extends ChainOwner {
    public float x;
    public float y;
    /**
     * Scale starts at 1, while x and y start at 0.
     */
    public float scale = 1.0f;

    public LampLayer(String name) {
        super(name, 0);
    }

    public void setX(float x) {
        this.x = x;
    }

    public void setY(float y) {
        this.y = y;
    }
}
