package unnamed;

// Shows a value computed from a script's state; its listener hears each new value.
public class ScriptPresenter {
    public ValueListener listener;
    public Object value;
    public int refreshCount;

    public Object computeValue() {
        return value;
    }

    public void refresh() {
        // This only counts calls; it neither recomputes the value nor tells the listener.
        refreshCount++;
    }
}
