package unnamed;

// An activity grandpa and grandma do together: who leads (1 grandpa, 2 grandma) and the spot it takes place at.
public class JointActivity {
    public final String name;
    public final ArenaActions grandpa;
    public final ArenaActions grandma;
    /**
     * Grandpa (1) leads unless this is changed.
     */
    public int leader = 1;
    public ActivitySpot spot;
    // The activity name the partners take while they play it (the name); skipReaction leaves out grandpa's reaction when it can't start.
    public final String activityName;
    public boolean skipReaction;

    /**
     * activityName starts equal to name. Both are final, so they always stay equal.
     */
    public JointActivity(String name, ArenaActions grandpa, ArenaActions grandma) {
        this.name = name;
        activityName = name;
        this.grandpa = grandpa;
        this.grandma = grandma;
    }
}
