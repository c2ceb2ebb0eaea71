package unnamed;

// The descriptor kinds.
public final class DescriptorKinds {
    /**
     * Shared instance; DescriptorKind does not override equals, so kinds compare by identity.
     */
    public static final DescriptorKind classKind = new DescriptorKind("CLASS");
}
