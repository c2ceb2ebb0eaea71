package unnamed;

// The LIVE button's listeners: kind 0 a tap goes live, kind 1 the timeline changed, so visibility is checked.
public final class LiveButtonListener implements EventListener {
    public final LiveButtonController controller;
    public final int kind;

    public LiveButtonListener(LiveButtonController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void onEvent(Object event) {
        if (kind == 0) {
            // The host's model must be a HudModel and the moment's controller a MomentController,
            // or the casts fail.
            MomentContext moment = ((HudModel) controller.host.model).momentContext;
            ((yo.lib.mp.model.moment.MomentController) moment.controller).goLive();
            return;
        }
        // Every kind other than 0 rechecks visibility.
        controller.updateVisibility();
    }
}
