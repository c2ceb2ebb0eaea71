package unnamed;

// A model value node: its kind, and whether it holds a value; reset() empties it.
public class Node {
    public final int kind;
    public boolean valid;

    public Node(int kind) {
        this.kind = kind;
    }

    /**
     * Only clears valid; kind stays as constructed.
     */
    public void reset() {
        valid = false;
    }

    public boolean isValid() {
        return valid;
    }
}
