package unnamed;

// Gives the version of shared data (raised on every write).
public interface VersionSource {
    /**
     * Compare the result with an earlier one to see whether the data was written since.
     */
    Object fetchCode();
}
