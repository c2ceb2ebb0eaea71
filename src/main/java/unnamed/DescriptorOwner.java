/*
 * Gives access to a kotlinx.serialization SerialDescriptor, not to the project's own Descriptor
 * type.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

// A serializer's descriptor.
public interface DescriptorOwner {
    SerialDescriptor getDescriptor();
}
