package unnamed;

// A pool that lends instances out and takes them back.
public interface InstancePool {
    Object acquire();

    /**
     * The boolean tells the caller whether the pool took the instance back.
     */
    boolean release(Object instance);
}
