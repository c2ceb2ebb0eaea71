/*
 * Element registration keeps two parallel lists, so index i of elementNames names the descriptor
 * at index i of elementDescriptors.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

// Collects a descriptor's element names and descriptors in order.
public class DescriptorBuilder {
    public final String serialName;
    public final List<String> elementNames = new ArrayList<>();
    public final List<Descriptor> elementDescriptors = new ArrayList<>();

    public DescriptorBuilder(String serialName) {
        this.serialName = serialName;
    }

    public void element(String name, Descriptor descriptor) {
        // A duplicate name throws before either list changes, which keeps both lists the same
        // length.
        if (elementNames.contains(name)) throw new IllegalArgumentException("Element with name '" + name + "' is already registered in " + serialName);
        elementNames.add(name);
        elementDescriptors.add(descriptor);
    }
}
