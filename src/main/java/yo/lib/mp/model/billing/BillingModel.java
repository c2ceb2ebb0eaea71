package yo.lib.mp.model.billing;

import unnamed.BillingService;
import unnamed.Purchase;
import unnamed.Starter;

// The user's purchase as the store's billing service reports it; start() opens the store's purchase.
public final class BillingModel implements Starter {
    public boolean temporaryUnlimitedUser;

    /**
     * Queries the billing service on every call; null means no purchase.
     */
    public final Purchase getPurchase() {
        return BillingService.queryPurchase();
    }

    /**
     * False without a purchase; true only for a subscription purchase.
     */
    public final boolean isUnlimitedSubscribed() {
        Purchase p = getPurchase();
        return p != null && p.subscription;
    }

    public final boolean isTemporaryUnlimitedUser() {
        return temporaryUnlimitedUser;
    }

    @Override
    public final void start() {
        BillingService.launchPurchase();
    }
}
