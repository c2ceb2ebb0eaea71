package unnamed;

// A collector of a buffered flow's values.
public interface ValueCollector extends FlowCollector {
}
