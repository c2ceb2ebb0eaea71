/*
 * Holds the serializers of a triple's first, second and third parts, each fixed at construction.
 */
package unnamed;

// The serializers of a triple's three parts.
public class TripleDescriptorSource {
    public final DescriptorOwner firstSerializer;
    public final DescriptorOwner secondSerializer;
    public final DescriptorOwner thirdSerializer;

    public TripleDescriptorSource(DescriptorOwner first, DescriptorOwner second, DescriptorOwner third) {
        this.firstSerializer = first;
        this.secondSerializer = second;
        this.thirdSerializer = third;
    }
}
