package unnamed;

import sun.misc.Unsafe;

// The same Unsafe instance as UnsafeHolder, under the name the linked-list code uses.
public final class UnsafeAccess {
    /**
     * Reading this first initialises UnsafeHolder.
     */
    public static final Unsafe unsafe = UnsafeHolder.unsafe;
}
