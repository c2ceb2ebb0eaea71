package unnamed;

// A measured height.
public class MeasuredSize {
    public final float heightValue;

    public MeasuredSize(float heightValue) {
        this.heightValue = heightValue;
    }
}
