package unnamed;

// The context a piece of work executes in.
public interface ExecutionContext extends CoroutineContext {
}
