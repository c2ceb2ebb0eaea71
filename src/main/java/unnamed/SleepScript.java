package unnamed;

/** Grandpa naps on the bench. */
public class SleepScript extends PastimeScript {
    public SleepScript() {
        // The name comes first, then the nap's start, default and end animations.
        super("grandpa_sleep", "sleep/start", "sleep/default", "sleep/end");
    }
}
