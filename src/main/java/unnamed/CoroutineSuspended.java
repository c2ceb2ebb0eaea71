package unnamed;

// Returned by a suspending step that has not finished yet.
public enum CoroutineSuspended {
    COROUTINE_SUSPENDED
}
