package unnamed;

// A choice and its weight for WeightedChoice.
public class WeightedEntry extends ValuePair {
    /**
     * The weight goes first, as WeightedChoice reads it.
     */
    public WeightedEntry(Float weight, Object value) {
        super(weight, value);
    }
}
