package unnamed;

/** Grandma's part of the milking (side 0): she sits at the cow and milks it; the cow joins for as long. */
public class MilkingStep extends PlayAnimationAction {
    public final MilkingActivity activity;
    public final int side;

    public MilkingStep(MilkingActivity activity, int side) {
        super(null, "milking/default");
        this.activity = activity;
        this.side = side;
    }

    @Override
    public void start() {
        // The cow is set going before grandma's animation starts, so both begin together.
        activity.cow.setGoingActivity(activity.activityName);
        super.start();
    }

    @Override
    public void dispose() {
        // The activity ends only when the step was not already disposed.
        if (!disposed) activity.end();
        super.dispose();
    }
}
