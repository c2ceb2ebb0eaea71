package unnamed;

// The bytes of a picked photo once loaded, or none.
public class PhotoLoadResult {
    public Object bytes;
    /**
     * Check success before reading bytes; on failure bytes may be null.
     */
    public boolean success;

    public boolean isSuccess() {
        return success;
    }
}
