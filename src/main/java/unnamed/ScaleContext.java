package unnamed;

// The context a time function is evaluated in.
public interface ScaleContext {
}
