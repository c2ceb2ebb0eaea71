package unnamed;

// Joins a key with the way it is made and the scope it belongs to.
public final class Helper {
    public static Object create(Object key, Factory factory, Scope scope) {
        // Packs the three into an array in order: key, factory, scope.
        return new Object[]{key, factory, scope};
    }
}
