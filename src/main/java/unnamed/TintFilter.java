package unnamed;

// A round tinted spot drawn behind a button's icon.
public class TintFilter extends DisplayObject {
    public float radius;

    public void setRadius(float radius) {
        this.radius = radius;
        // The size is the diameter: radius 12 gives 24 by 24.
        setSize(radius * 2f, radius * 2f);
    }
}
