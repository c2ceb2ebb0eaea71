package unnamed;

// A cell of a forecast panel: its view shows one value of the panel's model.
public abstract class ForecastItem {
    /**
     * Set by ForecastPanel.add.
     */
    public ForecastPanel panel;

    public ForecastPanel getPanel() {
        return panel;
    }

    /**
     * onStart and onStop do nothing unless overridden.
     */
    public void onStart() {
    }

    public void onStop() {
    }

    public abstract DisplayObject getView();

    public abstract void applyColors();

    public abstract void updateValue();
}
