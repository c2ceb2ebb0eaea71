package unnamed;

// A repository whose results resolve by a suspending call.
public abstract class RepoHolder {
    /**
     * fetch passes force through unchanged; its meaning belongs to the implementation.
     */
    public abstract Object resolve(boolean force, kotlin.coroutines.Continuation<Object> continuation);

    // The same call under the name the read lambdas use (Kotlin sees both as suspend funs).
    public Object fetch(boolean force, kotlin.coroutines.Continuation<Object> continuation) {
        // Pure delegate, so both names always give the same result.
        return resolve(force, continuation);
    }

    // The stored data, connected on first use.
    public kotlin.Lazy<DataConnection> store;

    public abstract VersionSource codeProvider();
}
