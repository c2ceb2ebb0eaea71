package unnamed;

import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.descriptors.SerialKind;

// The serial kind of an open polymorphic value.
public final class PolymorphicSerializerRef {
    /**
     * OPEN: subclasses are not fixed at compile time and must be registered.
     */
    public static final SerialKind kind = PolymorphicKind.OPEN.INSTANCE;
}
