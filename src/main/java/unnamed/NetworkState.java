package unnamed;

// Whether the device is online.
public final class NetworkState {
    /**
     * Asks CoroutineUtils each time; the result is not cached.
     */
    public static boolean isConnected() {
        return CoroutineUtils.isConnected();
    }
}
