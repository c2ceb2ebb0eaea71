package unnamed;

// The clock mode read before taking the time.
public final class Clock {
    /**
     * Static, so one mode is shared by the whole process.
     */
    public static int mode;
}
