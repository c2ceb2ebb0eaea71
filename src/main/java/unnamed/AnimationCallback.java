package unnamed;

// Kind 1: the LIVE button's slide ended; a hidden button stops showing.
public final class AnimationCallback implements EventListener {
    public final LiveButtonController controller;
    public final int kind;

    public AnimationCallback(LiveButtonController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void onEvent(Object event) {
        // Every kind does the same: the button's visibility follows controller.visible.
        controller.liveButton.setVisible(controller.visible);
    }
}
