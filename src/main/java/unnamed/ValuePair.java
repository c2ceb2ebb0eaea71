package unnamed;

/** Two values carried together (a range as min and max, a position and its direction, ...). */
public class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        // Any subclass matches too, so a Vector2 equals a plain ValuePair that holds the same two
        // values.
        return o instanceof ValuePair && EqualityUtils.areEqual(first, ((ValuePair) o).first) && EqualityUtils.areEqual(second, ((ValuePair) o).second);
    }

    @Override
    public int hashCode() {
        // A null part hashes as 0; e.g. parts hashing to 1 and 2 give 1 * 31 + 2 = 33.
        return (first == null ? 0 : first.hashCode()) * 31 + (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
