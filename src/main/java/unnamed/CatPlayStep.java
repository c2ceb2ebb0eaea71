package unnamed;

/** Grandma's part of the cat play; when it ends both are free again. */
public class CatPlayStep extends PlayAnimationAction {
    public final CatPlayActivity activity;

    public CatPlayStep(CatPlayActivity activity) {
        super(null, "cat_play/default");
        this.activity = activity;
    }

    @Override
    public void start() {
        // The cat is marked as going to the activity before grandma's clip starts.
        activity.cat.setGoingActivity(activity.activityName);
        super.start();
    }

    @Override
    public void dispose() {
        // Both are released only on the first dispose, and later calls skip the cancel.
        if (!disposed) {
            activity.grandma.cancelActivity();
            activity.cat.cancelActivity();
        }
        super.dispose();
    }
}
