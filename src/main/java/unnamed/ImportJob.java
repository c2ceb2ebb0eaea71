package unnamed;

// Imports a landscape; id is the landscape made, if any.
public class ImportJob extends WorkerJob {
    /**
     * Null until the import makes a landscape, and null if it makes none.
     */
    public String id;
}
