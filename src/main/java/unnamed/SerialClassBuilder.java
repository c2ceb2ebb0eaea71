/*
 * Keeps element names and descriptors in two parallel lists; addElement appends to both, so index
 * i of each belongs to the same element.
 */
package unnamed;

import java.util.ArrayList;

import kotlinx.serialization.descriptors.SerialDescriptor;

// Collects the named elements of a class descriptor in order.
public class SerialClassBuilder {
    public final ArrayList<String> names = new ArrayList<>();
    public final ArrayList<SerialDescriptor> descriptors = new ArrayList<>();

    public static void addElement(SerialClassBuilder builder, String name, SerialDescriptor descriptor) {
        // A duplicate name throws before either list grows, keeping the lists aligned.
        if (builder.names.contains(name)) throw new IllegalArgumentException("Element with name '" + name + "' is already registered");
        builder.names.add(name);
        builder.descriptors.add(descriptor);
    }
}
