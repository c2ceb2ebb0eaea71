package unnamed;

// Loads a landscape in steps; continueLoading goes on to the next one.
public class LandscapeLoader {
    public int step;

    /**
     * Each call advances one step; the count is not capped here.
     */
    public void continueLoading() {
        step++;
    }
}
