/*
 * Records when a weather request started and, once finished, its outcome, then logs the time it
 * took in milliseconds.
 */
package unnamed;

import rs.core.RsError;

// Debug trace of one weather request.
public final class RequestTrace {
    /**
     * Taken once when the trace is created, so the logged time runs from creation to finish.
     */
    public final long startTime = TimeUtil.now();
    public boolean success;
    public RsError error;

    public String serverOverride() {
        return DebugHooks.serverOverride;
    }

    public void finish(boolean success, RsError error) {
        this.success = success;
        this.error = error;
        rs.core.MpLoggerKt.p("RequestTrace", "finished in " + (TimeUtil.now() - startTime) + " ms, success=" + success);
    }
}
