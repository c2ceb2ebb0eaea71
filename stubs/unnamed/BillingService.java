package unnamed;

// Stand-in for the store billing service, which is not rebuilt: it answers unpaid (no purchase)
// unless the caller (a test) records a purchase with setPurchase.
public final class BillingService {
    private static Purchase purchase;

    public static Purchase queryPurchase() {
        return purchase;
    }

    public static void setPurchase(Purchase p) {
        purchase = p;
    }

    // The store's purchase screen: the stand-in sells nothing, so the purchase stays as it was.
    public static void launchPurchase() {
    }
}
