package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonNamingStrategy;

// The naming strategy Json applies to a descriptor's element names: the configured one for classes, none otherwise.
public final class DescriptorChecks {
    public static JsonNamingStrategy validate(Json json, SerialDescriptor descriptor) {
        // Only the CLASS kind gets the strategy; any other kind, such as a list or map, yields
        // null.
        return Checks.areEqual(descriptor.getKind(), StructureKind.CLASS.INSTANCE) ? json.getConfiguration().getNamingStrategy() : null;
    }
}
