package unnamed;

// Animates one property from a value to another; setProgress(p) sets the value p of the way.
public class PropertyAnimator {
    public final PropertyWrapper property;
    public float from;
    public float to;

    public PropertyAnimator(PropertyWrapper property) {
        this.property = property;
    }

    public void setFrom(float from) {
        this.from = from;
    }

    public void setTo(float to) {
        this.to = to;
    }

    public void setProgress(float p) {
        // Linear: p 0 gives from and p 1 gives to. Example: 10 to 20 at p 0.25 sets 12.5. Values
        // of p outside 0 to 1 go past the ends.
        property.set(from + (to - from) * p);
    }
}
