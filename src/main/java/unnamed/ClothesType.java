package unnamed;

/** What grandpa wears for his workout, by the temperature. */
public enum ClothesType {
    NAKED, HEADBAND, WINTER_HAT
}
