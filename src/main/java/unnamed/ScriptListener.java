package unnamed;

/** Runs an action of a script when a step of it ends (kind 27: the walk's delay step is over). */
public final class ScriptListener implements EventListener {
    public final int kind;
    public final Object owner;
    public final Object action;

    public ScriptListener(int kind, Object owner, Object action) {
        this.kind = kind;
        this.owner = owner;
        this.action = action;
    }

    /**
     * The argument order differs from the main constructor: owner comes first, then kind. The
     * action is null.
     */
    public ScriptListener(Object owner, int kind) {
        this(kind, owner, null);
    }

    @Override
    public void onEvent(Object event) {
        // Only a Callback0 action runs. A null or other action does nothing, and the event is
        // ignored.
        if (action instanceof Callback0) ((Callback0) action).invoke();
    }
}
