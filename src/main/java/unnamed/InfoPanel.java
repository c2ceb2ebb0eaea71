package unnamed;

// The landscape's weather overlay that elements are shown in: their colour, opacity, fonts and the weather shown.
public class InfoPanel {
    /**
     * A white multiplier leaves colours unchanged.
     */
    public int multColor = 0xFFFFFF;
    public float alpha = 1f;
    public FontStyle fontStyle;
    public FontStyle smallFontStyle;
    public final WeatherResult result = new WeatherResult();
    /**
     * data is the same object as result, not a copy, so changes show through both.
     */
    public final WeatherResult data = result;

    public FontStyle getFontStyle() {
        return fontStyle;
    }
}
