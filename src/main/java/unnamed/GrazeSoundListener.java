package unnamed;

// Told when the graze sound starts (kind 3): the animal counts as grazing from then on.
public final class GrazeSoundListener implements EventListener {
    public final int kind;
    public final GrazeSoundController controller;
    public final GrazeParams params;

    public GrazeSoundListener(int kind, GrazeSoundController controller, GrazeParams params) {
        this.kind = kind;
        this.controller = controller;
        this.params = params;
    }

    @Override
    public void onEvent(Object event) {
        // Once set, the flag stays true; nothing in this listener clears it.
        params.started = true;
    }
}
