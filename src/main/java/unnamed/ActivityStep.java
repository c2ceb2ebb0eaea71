package unnamed;

// One partner's part (role 0 grandma, 1 grandpa) of a joint activity, run as a step of its activity script.
public class ActivityStep extends ScriptElement {
    public final JointActivity activity;
    public final int role;

    public ActivityStep(JointActivity activity, int role) {
        this.activity = activity;
        this.role = role;
    }

    @Override
    public String getScriptName() {
        // Named after the joint activity, so both partners' steps share one name.
        return activity.name;
    }
}
