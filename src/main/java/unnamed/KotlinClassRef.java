package unnamed;

// A class handed around as a Kotlin class reference.
public final class KotlinClassRef {
    public final Class<?> jClass;

    public KotlinClassRef(Class<?> jClass) {
        this.jClass = jClass;
    }

    public String getQualifiedName() {
        // Null for local and anonymous classes, as Class.getCanonicalName() gives.
        return jClass.getCanonicalName();
    }
}
