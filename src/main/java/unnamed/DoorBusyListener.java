package unnamed;

// A door task started (kinds 2, 4, 7: the door is busy) or finished (3, 8: it is free).
public class DoorBusyListener implements EventListener {
    public final DoorController controller;
    public final int kind;

    public DoorBusyListener(DoorController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void onEvent(Object event) {
        // Every other kind, not only 3 and 8, marks the door free.
        controller.isBusy = kind == 2 || kind == 4 || kind == 7;
    }
}
