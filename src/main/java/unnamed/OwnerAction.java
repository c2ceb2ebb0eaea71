package unnamed;

// An action of the owner, picked by kind.
public class OwnerAction {
    public final ActionOwner owner;
    /**
     * Picks which of the owner's actions runs.
     */
    public final int kind;

    public OwnerAction(ActionOwner owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
