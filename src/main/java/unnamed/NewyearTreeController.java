/*
 * Adds a child named lights to the tree image and ties it to the image's stage events. Being added
 * subscribes a tick listener to the landscape context and starts the timer, and being removed
 * undoes both. Each tick sets the lights' alpha from the context light level, and each timer event
 * counts a blink.
 */
package unnamed;

// The lights of a new-year tree: while the tree is on the stage they blink (the animation) and glow with the dark.
public class NewyearTreeController {
    public final Landscape landscape;
    public final SkinImage image;
    public final DisplayObject lights = new DisplayObject();
    public final RsTimer animation = new RsTimer(500L, 0);
    public Object params;
    public boolean isAnimating;
    public int blinks;
    public final EventListener tickListener;
    public final EventListener blinkListener;
    public final EventListener onAddedListener;
    public final EventListener onRemovedListener;

    public NewyearTreeController(Landscape landscape, SkinImage image) {
        this.landscape = landscape;
        this.image = image;
        lights.name = "lights";
        image.addChild(lights);
        // Alpha is 1 minus the light level but never below 0.3, so a level of 0.5 gives 0.5 and a
        // level of 0.9 gives 0.3.
        tickListener = e -> lights.setAlpha(Math.max(0.3f, 1.0f - landscape.getContext().lightLevel));
        blinkListener = e -> blinks++;
        animation.queue.add(blinkListener);
        onAddedListener = e -> {
            landscape.getContext().onTick.add(tickListener);
            animation.start();
            isAnimating = true;
        };
        // Removal must drop the same tickListener instance that was added, which is why the
        // listeners are kept in fields.
        onRemovedListener = e -> {
            landscape.getContext().onTick.remove(tickListener);
            animation.stop();
            isAnimating = false;
        };
        image.getOnAddedToStage().add(onAddedListener);
        image.getOnRemovedFromStage().add(onRemovedListener);
    }
}
