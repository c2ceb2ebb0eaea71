package unnamed;

import java.util.concurrent.TimeUnit;

import okio.Timeout;

/**
 * A Timeout that never expires. Setting a deadline or timeout changes nothing and returns the same
 * instance, and throwIfReached never throws.
 */
public final class NoTimeout extends Timeout {
    @Override
    public final Timeout deadlineNanoTime(long j) {
        return this;
    }

    @Override
    public final void throwIfReached() {
    }

    @Override
    public final Timeout timeout(long j, TimeUnit timeUnit) {
        timeUnit.getClass();
        return this;
    }
}
