package unnamed;

// A layout node with its chain of coordinators.
public class CoordinatedNode {
    public final CoordinatorChain P = new CoordinatorChain();
}
