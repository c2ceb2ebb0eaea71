package unnamed;

// A credential error; its detail is the error type or message.
public class BaseCredentialException extends Exception {
    public final Object detail;

    public BaseCredentialException(Object detail) {
        // A null detail gives a null message; otherwise the message is the detail's toString().
        super(detail == null ? null : detail.toString());
        this.detail = detail;
    }
}
