/*
 * Mutable holder for a cached state snapshot and an int kind, which is 0 unless set.
 */
package unnamed;

public final class ValueHolder {
    public StateSnapshot cachedState;
    public int kind;

    public ValueHolder() {
    }

    public ValueHolder(int kind) {
        this.kind = kind;
    }
}
