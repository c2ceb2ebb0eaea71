package unnamed;

import kotlinx.serialization.KSerializer;

// Holds a kotlinx serializer and shows its descriptor as a FieldDescriptorHolder.
public abstract class SerializerHolder {
    public final KSerializer serializer;

    protected SerializerHolder(KSerializer serializer) {
        this.serializer = serializer;
    }

    public FieldDescriptorHolder getDescriptor() {
        // Each call converts the serializer's descriptor through TypeDescriptor.
        return TypeDescriptor.of(serializer.getDescriptor());
    }
}
