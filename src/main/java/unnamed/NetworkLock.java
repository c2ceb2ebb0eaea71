package unnamed;

// When locked, no download may reach the internet.
public final class NetworkLock {
    /**
     * Volatile so a lock set on one thread is seen by download threads.
     */
    public static volatile boolean locked;
}
