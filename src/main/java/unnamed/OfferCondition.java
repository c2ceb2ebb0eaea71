package unnamed;

// Whether a subscription offer may be shown now.
public class OfferCondition {
    /**
     * False until set, so an offer is not shown by default.
     */
    public boolean met;

    public boolean isMet() {
        return met;
    }
}
