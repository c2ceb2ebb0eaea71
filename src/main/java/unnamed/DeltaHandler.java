package unnamed;

// Told what changed in a landscape context.
public interface DeltaHandler {
    void onContextChange(ContextDelta delta);
}
