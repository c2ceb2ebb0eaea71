package unnamed;

// A plain rectangle node drawn inset by its padding.
public class InsetShape extends SkinImage {
    public float padding;
    public float size;
    /**
     * NaN marks the margin as unset; every comparison with NaN is false.
     */
    public float margin = Float.NaN;
    public float paddedSize;
    public float innerSize;
}
