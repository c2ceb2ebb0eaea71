package unnamed;

import kotlinx.serialization.KSerializer;

// A kotlinx serializer of any value.
public interface Serializer extends KSerializer<Object> {
}
