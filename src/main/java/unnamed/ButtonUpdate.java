package unnamed;

// Kind 1: gives a warning button its new alert level and refreshes it.
public final class ButtonUpdate implements Runnable {
    public final WarningButton button;
    public final String level;
    public final int kind;

    public ButtonUpdate(WarningButton button, String level, int kind) {
        this.button = button;
        this.level = level;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The level is set before the refresh, so the refresh draws the new level.
        button.level = level;
        button.refresh();
    }
}
