/*
 * Stores a finished descriptor's parts as given; only the serial name is exposed through
 * Descriptor, and the rest through public fields.
 */
package unnamed;

import java.util.List;

// A built descriptor: name, kind, elements and type parameters.
public class DescriptorImpl implements Descriptor {
    public final String serialName;
    public final DescriptorKind kind;
    /**
     * The count is taken as passed in, not read from the builder's lists.
     */
    public final int elementsCount;
    public final List<Descriptor> typeParameters;
    public final DescriptorBuilder builder;

    public DescriptorImpl(String serialName, DescriptorKind kind, int elementsCount, List<Descriptor> typeParameters, DescriptorBuilder builder) {
        this.serialName = serialName;
        this.kind = kind;
        this.elementsCount = elementsCount;
        this.typeParameters = typeParameters;
        this.builder = builder;
    }

    @Override
    public String getSerialName() {
        return serialName;
    }
}
