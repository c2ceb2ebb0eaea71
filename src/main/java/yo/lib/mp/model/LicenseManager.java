/*
 * Derives the license from the billing model: unlimited whenever billing reports a purchase, trial
 * while unpurchased and trialEndMs is still ahead of the clock, free otherwise, so exactly one of
 * the three holds. Each check asks billing again, and landscape and action locks follow the free
 * state.
 */
package yo.lib.mp.model;

import yo.lib.mp.model.billing.BillingModel;

// The user's license: unlimited with a purchase, trial until the trial ends, free otherwise.
public final class LicenseManager {
    public final BillingModel billing;
    /**
     * Epoch milliseconds; for example now + 86400000 gives one day of trial unless a purchase
     * shows up first, and 0 means no trial.
     */
    public long trialEndMs;
    public boolean subscriptionPowered;
    public boolean temporaryUnlimitedRu;
    public boolean temporaryUnlimitedUnableToPayRu;

    public LicenseManager(BillingModel billing) {
        this.billing = billing;
    }

    // Whether the full version is bought.
    public static boolean resolve(LicenseManager manager) {
        return manager.isUnlimited();
    }

    public final boolean isUnlimited() {
        return billing.getPurchase() != null;
    }

    public final boolean isTrial() {
        return !isUnlimited() && trialEndMs > System.currentTimeMillis();
    }

    public final boolean isFree() {
        return !isUnlimited() && !isTrial();
    }

    public final boolean isSubscriptionPowered() {
        return subscriptionPowered;
    }

    public final boolean isTemporaryUnlimitedRu() {
        return temporaryUnlimitedRu;
    }

    public final boolean isTemporaryUnlimitedUnableToPayRu() {
        return temporaryUnlimitedUnableToPayRu;
    }

    public final boolean getAreLandscapesAndActionsLocked() {
        return isFree();
    }
}
