/*
 * Pairs a descriptor with a replacement serial name, which getSerialName returns in place of the
 * wrapped descriptor's.
 */
package unnamed;

// A descriptor under another name.
public class NamedDescriptor implements Descriptor {
    public final String serialName;
    public final Descriptor original;

    public NamedDescriptor(String serialName, Descriptor original) {
        this.serialName = serialName;
        this.original = original;
    }

    @Override
    public String getSerialName() {
        return serialName;
    }
}
