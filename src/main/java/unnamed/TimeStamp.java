/*
 * Mutable millisecond value whose toString formats it through Time.format.
 */
package unnamed;

public final class TimeStamp {
    public long millis;

    public TimeStamp(long time) {
        this.millis = time;
    }

    @Override
    public final String toString() {
        return Time.format(this.millis);
    }
}
