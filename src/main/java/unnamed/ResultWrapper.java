package unnamed;

// A loaded result held for a later check.
public class ResultWrapper {
    public java.util.Map map;
    // Accepts or rejects values; none accepts everything.
    public ObjectFilter filter;

    /**
     * This form leaves map null.
     */
    public ResultWrapper() {
    }

    public ResultWrapper(java.util.Map map) {
        this.map = map;
    }
}
