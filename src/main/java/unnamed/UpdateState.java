package unnamed;

// The release version code last seen from the remote config.
public final class UpdateState {
    /**
     * Zero until assigned; one value for the whole process.
     */
    public static int lastReleaseVersionCode;
}
