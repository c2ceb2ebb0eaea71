package rs.lib.mp.ad;

import rs.core.RsError;

/**
 * Describes the reason of error when loading an ad
 */

public final class AdLoadError extends RsError {
    /**
     * Carries the id, message and details straight through to RsError.
     */
    public AdLoadError(String id, String message, String details) {
        super(id, message, details);
    }
}
