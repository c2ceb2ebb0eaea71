package unnamed;

// A warning button's listener: kind 0 the alert states changed, kind 1 the weather changed; both work the level out again.
public final class ButtonListener implements EventListener {
    public final WarningButton button;
    public final int kind;

    public ButtonListener(WarningButton button, int kind) {
        this.button = button;
        this.kind = kind;
    }

    @Override
    public void onEvent(Object event) {
        // Events can still arrive after the button is disposed, and they are dropped then.
        if (button.isDisposed()) return;
        button.updateLevel();
    }
}
