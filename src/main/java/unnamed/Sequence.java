package unnamed;

// Values read by position.
public interface Sequence {
    /**
     * No bounds rule here; each implementation decides what an out-of-range index gives.
     */
    Object get(int index);
}
