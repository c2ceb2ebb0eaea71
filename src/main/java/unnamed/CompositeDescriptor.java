/*
 * Describes map elements to a serializer by index alone. Any non-negative index is accepted with
 * no upper bound. Even indices go to keyDescriptor and odd ones to valueDescriptor, and every
 * element reports no annotations and is never optional.
 */
package unnamed;

import java.util.List;

// Element layout of a map: even indices are keys, odd indices values.
public final class CompositeDescriptor {
    public final FieldDescriptorHolder keyDescriptor;
    public final FieldDescriptorHolder valueDescriptor;

    public CompositeDescriptor(FieldDescriptorHolder keyDescriptor, FieldDescriptorHolder valueDescriptor) {
        this.keyDescriptor = keyDescriptor;
        this.valueDescriptor = valueDescriptor;
    }

    /**
     * Element names are decimal indices, so "3" gives 3. A non-numeric name becomes an
     * IllegalArgumentException rather than a NumberFormatException.
     */
    public int getElementIndex(String name) {
        try {
            return Integer.parseInt(name);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(name + " is not a valid map index");
        }
    }

    private void checkIndex(int index) {
        if (index < 0) {
            throw new IllegalArgumentException("Illegal index " + index + ", map descriptor expects only non-negative indices");
        }
    }

    public List getElementAnnotations(int index) {
        checkIndex(index);
        return EmptyLists.list;
    }

    public FieldDescriptorHolder getElementDescriptor(int index) {
        checkIndex(index);
        // Index 4 gives keyDescriptor and index 5 gives valueDescriptor.
        return index % 2 == 0 ? keyDescriptor : valueDescriptor;
    }

    public boolean isElementOptional(int index) {
        checkIndex(index);
        return false;
    }
}
