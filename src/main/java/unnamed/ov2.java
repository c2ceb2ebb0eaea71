package unnamed;

// An index table of a lazy list: a count or start index (a), a map or interval vector (b) and keys by slot (c).
public class ov2 {
    public int a;
    /**
     * Typed Object so one class can hold either a map or a vector.
     */
    public Object b;
    public Object c;
}
