package unnamed;

// A class as named in messages.
public final class TypeRef {
    public final Class<?> type;

    public TypeRef(Class<?> type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Prints the way Class.toString prints a class, such as "class java.lang.String".
        return "class " + type.getName();
    }
}
