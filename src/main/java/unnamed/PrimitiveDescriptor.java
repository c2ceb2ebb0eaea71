package unnamed;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

// Descriptor of a primitive value with its own serial name.
public final class PrimitiveDescriptor extends TypeDescriptor {
    public PrimitiveDescriptor(String serialName, PrimitiveKind kind) {
        // The given serial name becomes the descriptor's name, and kind fixes how the value is
        // encoded.
        super(SerialDescriptorsKt.PrimitiveSerialDescriptor(serialName, kind));
    }
}
