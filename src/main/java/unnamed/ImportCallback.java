package unnamed;

// Told of an import's events.
public interface ImportCallback extends OneArgFunction {
}
