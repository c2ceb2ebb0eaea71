package unnamed;

/** A script that hosts steps and sub-scripts; isActive while it runs them. */
public abstract class ScriptHost extends BaseScript {
    /**
     * A plain flag, false until a subclass sets it while running steps.
     */
    public boolean isActive;
}
