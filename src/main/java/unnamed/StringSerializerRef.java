package unnamed;

import kotlinx.serialization.internal.StringSerializer;

// The String serializer.
public final class StringSerializerRef extends SerializerHolder {
    public static final StringSerializerRef INSTANCE = new StringSerializerRef();
    public static final SerializerHolder instance = INSTANCE;

    private StringSerializerRef() {
        super(StringSerializer.INSTANCE);
    }
}
