package unnamed;

// A composable body called again on recomposition with its composer and changed flags.
public interface ComposableLambda extends Lambda2 {
}
