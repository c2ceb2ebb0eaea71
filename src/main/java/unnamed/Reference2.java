package unnamed;

// A reference an item may hold to another object.
public class Reference2 {
    /**
     * Null until set.
     */
    public Object target;
}
