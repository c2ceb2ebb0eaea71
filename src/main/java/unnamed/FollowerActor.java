package unnamed;

// Follows the watched actor while actor watching is on (a debug view).
public class FollowerActor extends ActorGroup {
    public FollowerActor(Object owner, int kind, int index) {
        // All three arguments go unchanged to ActorGroup.
        super(owner, kind, index);
    }
}
