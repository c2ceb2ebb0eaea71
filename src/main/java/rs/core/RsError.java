/*
 * Defines an exception that carries an error id, a message and optional internal details. All
 * constructors but the copy one end in the (id, message, cause) constructor, which also records a
 * creation stack trace.
 */
package rs.core;

import java.io.IOException;

import unnamed.Localizer;

public class RsError extends Exception {
    // More about the error, for the log.
    public String details;
    public final String errorId;
    public final String message;
    public String internalDetails;
    public Exception creationTrace;

    /**
     * The given text becomes internalDetails, while the visible message is the localized "Error".
     */
    public RsError(String message) {
        this("error", Localizer.localize("Error"),  message);
    }

    public RsError(IOException e) {
        this("error", null, e);
    }

    public RsError(String errorId, String message, Throwable cause) {
        super(message, cause);

        this.errorId = errorId;
        this.message = message;

        creationTrace = new Exception();
    }

    public RsError(String errorId, String message, String internalDetails) {
        this(errorId, message, (Throwable) null);
        this.internalDetails = internalDetails;
    }

    /**
     * Copies id, message, internal details and cause, but not details or creationTrace.
     * getMessage() then gives the cause's toString, or null when there is no cause.
     */
    public RsError(RsError e) {
        super(e.getCause());

        this.errorId = e.errorId;
        this.message = e.message;
        this.internalDetails = e.internalDetails;
    }

    @Override
    public final String toString() {
        String ownStr = "id=" + errorId + ", message=" + message + "\"";
        String details = this.internalDetails;
        if (details != null) {
            return ownStr + "\ninternal...\n" + details;
        }
        return ownStr;
    }
}
