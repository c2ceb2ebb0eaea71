package unnamed;

// Holds the global snapshot.
public class GlobalRecord {
    /**
     * Created with the record and never replaced.
     */
    public final RootSnapshot snapshot = new RootSnapshot();
}
