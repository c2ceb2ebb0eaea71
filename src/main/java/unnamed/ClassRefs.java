/*
 * Wraps a Java class in a new KotlinClassRef on each call.
 */
package unnamed;

public final class ClassRefs {
    public static KotlinClassRef of(Class<?> c) {
        return new KotlinClassRef(c);
    }
}
