package unnamed;

// The wind cell: an arrow, then speed, unit and direction texts in a row.
public class WindView extends DisplayObject {
    public final WindArrow arrow = new WindArrow(Engine.getInstance().getAssets().getImage("wind_arrow"));
    public final WindLabel speedLabel = new WindLabel();
    public final WindLabel unitLabel = new WindLabel();
    public final WindLabel directionLabel = new WindLabel();

    public WindView() {
        addChild(arrow);
        addChild(speedLabel);
        addChild(unitLabel);
        addChild(directionLabel);
    }

    // Places the visible parts one after another.
    public void relayout() {
        float x = 0f;
        // Hidden parts take no room. Each visible part is followed by a 4-unit gap, so widths 20
        // and 30 give a total width of 58.
        for (Object o : getChildren()) {
            DisplayNode c = (DisplayNode) o;
            if (!c.isVisible()) continue;
            c.setX(x);
            x += c.getWidth() + 4f;
        }
        setWidth(x);
    }
}
