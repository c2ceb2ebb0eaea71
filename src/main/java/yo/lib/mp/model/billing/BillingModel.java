package yo.lib.mp.model.billing;

import unnamed.BillingService;
import unnamed.Purchase;

// The user's purchase as the store's billing service reports it.
public final class BillingModel {
    public boolean temporaryUnlimitedUser;

    public final Purchase getPurchase() {
        return BillingService.queryPurchase();
    }

    public final boolean isUnlimitedSubscribed() {
        Purchase p = getPurchase();
        return p != null && p.subscription;
    }

    public final boolean isTemporaryUnlimitedUser() {
        return temporaryUnlimitedUser;
    }
}
