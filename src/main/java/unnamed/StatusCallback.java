package unnamed;

// Told how a load ended.
public interface StatusCallback {
    void invoke(ResultStatus status);
}
