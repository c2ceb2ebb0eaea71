/*
 * Adapts a kotlinx SerialDescriptor to FieldDescriptorHolder by passing every query to the wrapped
 * descriptor. Element descriptors are adapted through of as well, so walking down a descriptor
 * tree always yields FieldDescriptorHolder values. Equality and hash code follow the wrapped
 * descriptor.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

// A kotlinx serial descriptor seen as a FieldDescriptorHolder.
public class TypeDescriptor implements FieldDescriptorHolder {
    public final SerialDescriptor original;

    public TypeDescriptor(SerialDescriptor original) {
        this.original = original;
    }

    public static FieldDescriptorHolder of(SerialDescriptor descriptor) {
        // A descriptor that already implements FieldDescriptorHolder is returned as it is, so of
        // never wraps twice.
        return descriptor instanceof FieldDescriptorHolder ? (FieldDescriptorHolder) descriptor : new TypeDescriptor(descriptor);
    }

    @Override
    public String getSerialName() {
        return original.getSerialName();
    }

    @Override
    public SerialKind getKind() {
        return original.getKind();
    }

    @Override
    public boolean isNullable() {
        return original.isNullable();
    }

    @Override
    public boolean isInline() {
        return original.isInline();
    }

    @Override
    public int getElementsCount() {
        return original.getElementsCount();
    }

    @Override
    public String getElementName(int index) {
        return original.getElementName(index);
    }

    @Override
    public int getElementIndex(String name) {
        return original.getElementIndex(name);
    }

    @Override
    public List getElementAnnotations(int index) {
        return original.getElementAnnotations(index);
    }

    @Override
    public List getAnnotations() {
        return original.getAnnotations();
    }

    @Override
    public FieldDescriptorHolder getElementDescriptor(int index) {
        // The child descriptor goes through of, so a child that is already a FieldDescriptorHolder
        // stays unwrapped.
        return of(original.getElementDescriptor(index));
    }

    @Override
    public boolean isElementOptional(int index) {
        return original.isElementOptional(index);
    }

    @Override
    public boolean equals(Object other) {
        // Only another TypeDescriptor can be equal to this one; a bare SerialDescriptor is not,
        // even when it equals the wrapped descriptor.
        return other instanceof TypeDescriptor && original.equals(((TypeDescriptor) other).original);
    }

    @Override
    public int hashCode() {
        return original.hashCode();
    }

    @Override
    public String toString() {
        return original.toString();
    }
}
