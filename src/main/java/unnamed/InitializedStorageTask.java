package unnamed;

// The storage step when the landscape storage is set up already: nothing to do.
public final class InitializedStorageTask extends Task {
}
