package unnamed;

/**
 * The landscape's location label: the name of the location being shown, faded in by animator when
 * it changes; the label hides again when its timer fires.
 */
public class LocationPanel extends DisplayObject {
    public final LocationState state;
    public final ListAdapter2 label = new ListAdapter2();
    public final FadeAnimator animator;
    public final RsTimer hideTimer = new RsTimer(3000L, 1);

    public LocationPanel(LocationState state) {
        this.state = state;
        this.animator = new FadeAnimator(label);
        // Hidden until a name is shown.
        label.setVisible(false);
        addChild(label);
        hideTimer.queue.add(new LocationHandler(this, 1));
    }

    // Sizes the label and restarts the hide timer.
    public void refresh() {
        // Width is an estimate of 8 per character: a 10-character name gives 80 by 20.
        label.setSize(label.getText().length() * 8f, 20f);
        setSize(label.width, label.height);
        // Stopping before starting restarts the count, so each refresh gives the label the full
        // delay.
        hideTimer.stop();
        hideTimer.start();
    }
}
