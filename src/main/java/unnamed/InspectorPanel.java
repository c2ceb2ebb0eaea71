package unnamed;

// An inspector of current weather: lines and fill in theme fonts' colours over an optional skin.
public class InspectorPanel extends SkinnedWidget {
    /**
     * Line and fill take their colours from theme font styles rather than plain ints.
     */
    public FontStyle lineColor;
    public FontStyle fillColor;
    public float lineThickness;
    public float lineAlpha;
    public int textColor;
}
