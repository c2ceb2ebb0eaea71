package unnamed;

// A forecast cell's text (valueLabel); setColorLight tints it for a light background.
public class ForecastLabel extends DisplayObject {
    public final ListAdapter2 valueLabel = new ListAdapter2();

    public ForecastLabel() {
        // The label is a child from construction; tinting multiplies its colour.
        addChild(valueLabel);
    }

    public void setColorLight(int color) {
        valueLabel.setMultColor(color);
    }
}
