/*
 * Builds an RsError whose id is always "httpError", keeping details as internalDetails.
 */
package rs.core.net;

import rs.core.RsError;

public final class HttpError extends RsError {
    public HttpError(String message, String details) {
        super("httpError", message, details);
    }
}
