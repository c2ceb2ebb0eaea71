package unnamed;

// A one-argument callback over two captured values; kind 8 gives a rect to a holder's target
// while the fragment is still its observer.
public class PairLambda implements Callback1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public PairLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object value) {
        // Only kind 8 exists; any other throws.
        if (kind != 8) throw new IllegalStateException("PairLambda kind " + kind);
        RectHolder holder = (RectHolder) second;
        // A stale observer's value is dropped: only the holder's current observer passes it on.
        if (holder.observer == first && holder.target != null) ((Callback1) holder.target).invoke(value);
        return UnitValue.INSTANCE;
    }
}
