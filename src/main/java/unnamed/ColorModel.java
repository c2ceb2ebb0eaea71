package unnamed;

// A widget's colour as its settings give it: opacity and RGB.
public class ColorModel {
    public float alpha = 1f;
    /**
     * RGB only, 0xRRGGBB; opacity is kept in alpha (0 to 1), so the default is opaque white.
     */
    public int color = 0xFFFFFF;
    // The colour transform the model is drawn with.
    public final float[] transform = new float[12];
}
