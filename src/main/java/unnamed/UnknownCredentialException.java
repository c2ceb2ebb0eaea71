/*
 * Credential exception that defaults its message to the unknown-error type string when none is
 * given.
 */
package unnamed;

public final class UnknownCredentialException extends BaseCredentialException {
    public UnknownCredentialException() {
        super("androidx.credentials.TYPE_UNKNOWN_ERROR");
    }

    public UnknownCredentialException(Object message) {
        super(message);
    }
}
