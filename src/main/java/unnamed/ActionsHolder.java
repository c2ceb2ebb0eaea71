package unnamed;

// Holds the village person whose step events it hears.
public class ActionsHolder {
    public final ArenaActions actions;

    public ActionsHolder(ArenaActions actions) {
        this.actions = actions;
    }
}
