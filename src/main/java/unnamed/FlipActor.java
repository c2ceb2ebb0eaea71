package unnamed;

// A one-shot animation during which the actor turns round; flipping is set while the turn is under way.
public class FlipActor extends OneShotActor {
    public boolean flipping;

    public FlipActor(String animation, int listenerType) {
        super(animation, listenerType);
    }

    /**
     * Only stores the flag; nothing here starts or stops the animation.
     */
    public void setFlipping(boolean flipping) {
        this.flipping = flipping;
    }
}
