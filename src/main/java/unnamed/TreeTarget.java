package unnamed;

// A walk to the tree.
public class TreeTarget {
}
