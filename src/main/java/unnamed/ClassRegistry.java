package unnamed;

// Class references by Java class.
public final class ClassRegistry {
    public static TypeRef get(Class<?> type) {
        // Makes a new reference on each call; none is cached.
        return new TypeRef(type);
    }
}
