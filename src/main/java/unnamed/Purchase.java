package unnamed;

// A store purchase of the full version or a subscription.
public final class Purchase {
    public final String productId;
    public final String storeId;
    /**
     * True for a subscription, false for the full-version purchase.
     */
    public final boolean subscription;

    public Purchase(String productId, String storeId, boolean subscription) {
        this.productId = productId;
        this.storeId = storeId;
        this.subscription = subscription;
    }
}
