package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

// The JVM's Unsafe instance, used for volatile field access and compare-and-swap by offset.
public final class UnsafeHolder {
    public static final Unsafe unsafe;

    static {
        try {
            // Unsafe.getUnsafe rejects application callers, so the private theUnsafe field is read
            // instead.
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            unsafe = (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            // A failure shows when the class is first used.
            throw new ExceptionInInitializerError(e);
        }
    }
}
