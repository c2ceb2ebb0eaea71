package unnamed;

// The context a suspended drawing step runs in.
public interface AsyncContext {
}
