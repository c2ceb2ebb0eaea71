/*
 * One listener class whose kind picks the controller action. handle forwards action events to
 * onEvent, so both listener roles share one switch.
 */
package unnamed;

// A location controller's listener: 0 sends the pending change, 1 reloads the current route, 2 marks it dirty.
public class LocationControllerAction implements ActionHandler, EventListener {
    public final SunMoonController controller;
    public final int kind;

    public LocationControllerAction(SunMoonController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void handle(Event event) {
        onEvent(event);
    }

    @Override
    public void onEvent(Object event) {
        // An unknown kind matches no case and does nothing.
        switch (kind) {
            case 0:
                controller.clearSelection();
                break;
            case 1:
                // Kind 1 does nothing when no current id is set, so navigate is never called with
                // null.
                if (controller.currentId != null) controller.navigate(controller.currentId);
                break;
            case 2:
                controller.dirty = true;
                break;
        }
    }
}
