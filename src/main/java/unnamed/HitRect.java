package unnamed;

// Nine-patch insets (left, right, top, bottom).
public class HitRect extends Bounds {
    public HitRect(float left, float right, float top, float bottom) {
        super(left, right, top, bottom);
    }
}
