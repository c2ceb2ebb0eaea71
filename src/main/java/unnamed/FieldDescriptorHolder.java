package unnamed;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

// A serial descriptor whose element descriptors are of this type too.
public interface FieldDescriptorHolder extends SerialDescriptor {
    @Override
    FieldDescriptorHolder getElementDescriptor(int index);

    @Override
    List getElementAnnotations(int index);

    @Override
    List getAnnotations();
}
