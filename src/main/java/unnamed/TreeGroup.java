package unnamed;

// The trees of the village; at night their lights are on.
public class TreeGroup extends ActorGroup {
    public TreeGroup(Object owner, int kind) {
        super(owner, kind, 0);
    }

    public TreeGroup(Object owner, int kind, int index) {
        super(owner, kind, index);
    }

    /**
     * False until set, so a new group starts in day mode.
     */
    public boolean night;

    public boolean isNight() {
        return night;
    }
}
