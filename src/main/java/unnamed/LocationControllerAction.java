package unnamed;

// A location controller's listener: 0 sends the pending change, 1 reloads the current route, 2 marks it dirty,
// 3 (posted by a stop) stops its listening to its location and host.
public class LocationControllerAction implements ActionHandler, EventListener, Runnable {
    public final SunMoonController controller;
    public final int kind;

    public LocationControllerAction(SunMoonController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
        onEvent(null);
    }

    @Override
    public void handle(Event event) {
        onEvent(event);
    }

    @Override
    public void onEvent(Object event) {
        switch (kind) {
            case 0:
                controller.clearSelection();
                break;
            case 1:
                if (controller.currentId != null) controller.navigate(controller.currentId);
                break;
            case 2:
                controller.dirty = true;
                break;
            default:
                // The teardown ActionTask(26) does: the controller stops listening to its location and its host.
                LocationInfoHolder location = controller.location();
                if (location != null && controller.changeListener != null) location.onChange.remove(controller.changeListener);
                if (controller.subscribed) controller.getHost().onChange.remove(controller.hostListener);
        }
    }
}
