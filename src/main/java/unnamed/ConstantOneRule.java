/*
 * A repeat rule whose apply copies the source's element 0 to the sink; DEFAULT is built with
 * arguments 0, 1, 1.
 */
package unnamed;

public final class ConstantOneRule extends RepeatAction {
    public static final ConstantOneRule DEFAULT = new ConstantOneRule(0, 1, 1);

    @Override
    public final void apply(Sequence source, State state, Sink sink, CollectionHost host, Cursor cursor) {
        sink.put(source.get(0));
    }

    public ConstantOneRule(int id, int min, int max) {
        super(id, min, max);
    }
}
