package unnamed;

// A scene was asked for something its state (by ordinal) does not allow.
public class InvalidStateException extends IllegalStateException {
    public final int state;

    public InvalidStateException(int state) {
        // The message carries the ordinal, e.g. state 3 reads "Invalid state: 3".
        super("Invalid state: " + state);
        this.state = state;
    }
}
