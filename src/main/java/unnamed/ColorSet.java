package unnamed;

// A worked-out widget colour: opacity and RGB.
public class ColorSet {
    public float alpha = 1f;
    /**
     * 0xRRGGBB without alpha; alpha holds the opacity from 0 to 1, halved by ColorUtil when
     * disabled.
     */
    public int color = 0xFFFFFF;
}
