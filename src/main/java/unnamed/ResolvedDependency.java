package unnamed;

// A dependency with its value looked up.
public class ResolvedDependency {
    public final Object value;

    public ResolvedDependency(Object value) {
        // Final, so the looked-up value cannot change later.
        this.value = value;
    }
}
