package unnamed;

// One faded element and its animation.
public class FadeItem {
    /**
     * True while this element's animation is playing.
     */
    public boolean animating;
    public final FadeAnimation animation = new FadeAnimation();
}
