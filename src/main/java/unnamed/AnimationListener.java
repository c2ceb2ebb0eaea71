/*
 * Event callback for an AnimationOwner, where kind chooses the behaviour. Kind 0 advances an
 * animation and finishes it once progress reaches 1. Any other kind blinks the owner's target by
 * toggling its visibility and restarting the owner's timer.
 */
package unnamed;

public final class AnimationListener implements EventListener {
    public final int kind;
    public final AnimationOwner owner;

    public AnimationListener(AnimationOwner animationOwner, int kind) {
        this.kind = kind;
        this.owner = animationOwner;
    }

    @Override
    public final void onEvent(Object obj) {
        AnimationOwner animationOwner = this.owner;
        switch (this.kind) {
            case 0:
                animationOwner.update();
                if (animationOwner.getProgress() >= 1.0d) {
                    animationOwner.finish();
                }
                return;
            default:
                // Toggles the target's visibility and re-arms the timer; the visible phase is shorter.
                animationOwner.getTarget().setVisible(!animationOwner.getTarget().isVisible());
                Ticker timer = animationOwner.timer;
                // The delay is chosen after the toggle: a target that just became visible gets
                // 400, and one that just became hidden gets 1000.
                float delay = animationOwner.getTarget().isVisible() ? 400 : 1000;
                timer.setDelay((long) (delay * 1.0f));
                timer.start();
                return;
        }
    }
}
