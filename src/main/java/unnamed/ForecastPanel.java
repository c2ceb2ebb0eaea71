package unnamed;

// A forecast panel of the landscape: the model its cells show and the colour of their texts.
public class ForecastPanel {
    public final ForecastModel model = new ForecastModel();
    /**
     * RGB without alpha; the opacity is textAlpha.
     */
    public int textColor = 0xFFFFFF;
    public float textAlpha = 1f;
    public final java.util.ArrayList<ForecastItem> items = new java.util.ArrayList<>();

    public void add(ForecastItem item) {
        // The panel is set first, so the item can reach it as soon as it is listed.
        item.panel = this;
        items.add(item);
    }

    // Shows the model: each cell takes its value and colours.
    public void update() {
        for (ForecastItem item : items) {
            item.updateValue();
            // Colours are applied after the value on every update.
            item.applyColors();
        }
    }
}
