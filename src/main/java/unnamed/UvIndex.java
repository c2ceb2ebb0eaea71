package unnamed;

// The UV index, -1 when unknown.
public class UvIndex {
    public int value = -1;

    /**
     * Zero counts as valid; any negative value, the -1 default included, means unknown.
     */
    public boolean isValid() {
        return value >= 0;
    }
}
