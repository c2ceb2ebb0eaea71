package unnamed;

// Kind 0: the panel's slide ended; a panel slid out is hidden.
public final class PositionTweenListener implements EventListener {
    public final LandscapeActionPanel panel;
    public final int kind;

    public PositionTweenListener(LandscapeActionPanel panel, int kind) {
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public void onEvent(Object event) {
        // The kind is not checked here. Visibility follows landscapeActive when the slide ends: a
        // panel that slid in stays shown, and one that slid out is hidden.
        panel.container.setVisible(panel.landscapeActive);
    }
}
