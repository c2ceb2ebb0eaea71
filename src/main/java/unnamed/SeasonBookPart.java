package unnamed;

// A landscape part whose tree textures load per season.
public class SeasonBookPart {
    public boolean isLoadStarted;
    public boolean isPartDisposed;
    /**
     * Each part has one stats object, kept for the part's whole life.
     */
    public final LoadStats loadStats = new LoadStats();

    public LoadStats getLoadStats() {
        return loadStats;
    }
}
