package unnamed;

/** Grandma milks the cow on its milking spot; the cow stands still while it lasts. */
public class MilkingActivity {
    public final GrandmaActor grandma;
    public final CowModel cow;
    /**
     * The cow is set going under this name when the milking step starts.
     */
    public final String activityName = "activity_milking";

    public MilkingActivity(GrandmaActor grandma, CowModel cow) {
        this.grandma = grandma;
        this.cow = cow;
    }

    // The cow is asked to take part; it stays put until the milking ends.
    public void prepare() {
        // The cow is held by this script until end() cancels its activity.
        cow.pendingScript = this;
    }

    // The milking is done: the time is kept, and both are free again.
    public void end() {
        grandma.getLandscapeInfo().setGmtTimestamp("cow_milking_timestamp");
        grandma.cancelActivity();
        cow.cancelActivity();
    }
}
