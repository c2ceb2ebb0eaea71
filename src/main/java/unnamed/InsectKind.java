package unnamed;

// The flying insects of the village.
public enum InsectKind {
    /**
     * The order fixes the ordinals; reordering changes any stored or compared ordinal.
     */
    BUTTERFLY, MOTH, FIREFLY
}
