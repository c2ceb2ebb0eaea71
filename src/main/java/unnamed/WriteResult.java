package unnamed;

import rs.core.RsError;

// How a write ended: the error, or none.
public class WriteResult {
    /**
     * Null when the write succeeded.
     */
    public final RsError error;

    public WriteResult(RsError error) {
        this.error = error;
    }
}
