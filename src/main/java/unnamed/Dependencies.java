package unnamed;

// Wraps provided values as resolved dependencies; a resolved one is returned as it is.
public final class Dependencies {
    public static Object resolve(Object value) {
        // null is wrapped too, since instanceof is false for null.
        return value instanceof ResolvedDependency ? value : new ResolvedDependency(value);
    }
}
