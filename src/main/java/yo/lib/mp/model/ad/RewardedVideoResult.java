package yo.lib.mp.model.ad;

// Outcome of one rewarded video show: 1 rewarded, 2 closed early, 3 interstitial closed, 4 no video, 6 cancelled.
public final class RewardedVideoResult {
    public final int id;

    public RewardedVideoResult(int id) {
        this.id = id;
    }

    public final int getId() {
        return id;
    }

    /**
     * Example: id 1 prints "RewardedVideoResult(1)".
     */
    @Override
    public String toString() {
        return "RewardedVideoResult(" + id + ")";
    }
}
