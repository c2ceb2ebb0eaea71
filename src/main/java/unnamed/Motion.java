package unnamed;

// A displacement driven by an input value: |input| * input * gain.
public class Motion {
    public final FloatSource input = new FloatSource();
    public float gain = 1f;
    public float displacement;
}
