package unnamed;

// Runs the next step of a route.
public final class RouteUtil {
    /**
     * Total number of calls to run so far.
     */
    public static int runs;

    public static void run() {
        // Only increments the call count.
        runs++;
    }
}
