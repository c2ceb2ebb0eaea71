package unnamed;

// The graze delay timer has run out (kind 5): the graze sound stops.
public final class GrazeDelayListener implements EventListener {
    public final GrazeSoundController controller;
    public final int kind;

    public GrazeDelayListener(GrazeSoundController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void onEvent(Object event) {
        // Releases the controller on any event it gets; the event's content is not read.
        controller.release();
    }
}
