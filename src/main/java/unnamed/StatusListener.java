package unnamed;

// Told how a piece of work completed.
public interface StatusListener {
    void invoke(ResultStatus status);
}
