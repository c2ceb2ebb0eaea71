package unnamed;

// Whether an app-distribution update is running.
public final class AppDistributionState {
    public static boolean isUpdateInProgress;
}
