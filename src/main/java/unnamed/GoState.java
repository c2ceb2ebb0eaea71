package unnamed;

/** A joint walk: the activity it leads to, the partner who walks ahead on his route, and the scene that follows. */
public class GoState {
    public String activityName;
    public ArenaActions partner;
    /**
     * Null until the scene that follows is chosen.
     */
    public BaseActor activity;

    public GoState(String activityName, ArenaActions partner) {
        this.activityName = activityName;
        this.partner = partner;
    }
}
