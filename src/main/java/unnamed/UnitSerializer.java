/*
 * Serializes the Unit value by delegating to a singleton serializer, which also supplies the
 * descriptor.
 */
package unnamed;

public final class UnitSerializer implements ValueSerializer {
    public static final UnitSerializer INSTANCE = new UnitSerializer();
    public final SingletonSerializer delegate = new SingletonSerializer();

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        // Whatever the delegate reads is thrown away, and the shared Unit instance is returned in
        // its place.
        this.delegate.deserialize(decoder);
        return UnitValue.INSTANCE;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object o) {
        // Throws if o is not a UnitValue or is null.
        UnitValue unit = (UnitValue) o;
        unit.getClass();
        this.delegate.serialize(encoder, unit);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return this.delegate.getDescriptor();
    }
}
