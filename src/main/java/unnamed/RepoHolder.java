package unnamed;

// A repository whose results resolve by a suspending call.
public abstract class RepoHolder {
    public abstract Object resolve(boolean force, kotlin.coroutines.Continuation<Object> continuation);
}
