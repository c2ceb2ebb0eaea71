package unnamed;

// A warning button's listener of the alert report: a new report refreshes the button.
public final class ButtonReport implements EventListener {
    public final WarningButton button;
    public final int kind;

    public ButtonReport(WarningButton button, int kind) {
        this.button = button;
        this.kind = kind;
    }

    @Override
    public void onEvent(Object event) {
        // Every event refreshes the button, whatever its payload or kind.
        button.refresh();
    }
}
