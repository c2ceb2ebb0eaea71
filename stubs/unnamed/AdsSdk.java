package unnamed;

import java.util.ArrayList;

// Stand-in for the ad network SDK, which is not rebuilt: it loads no real ad. A rewarded video
// load is answered as the caller (a test) asks through answerRewarded; showing one reports the
// reward (when watched to the end) and the close.
public final class AdsSdk {
    public interface RewardedCallback {
        void onLoaded(Object ad);

        void onFailed(String error);

        void onRewarded();

        void onDismissed();
    }

    public static boolean initialized;
    public static boolean watchToEnd = true;
    public static final ArrayList<RewardedCallback> pendingLoads = new ArrayList<>();

    public static void ensureInitialized() {
        initialized = true;
    }

    public static void loadRewarded(String adUnitId, RewardedCallback callback) {
        pendingLoads.add(callback);
    }

    // Reports every pending rewarded load as loaded or failed.
    public static void answerRewarded(boolean loaded) {
        ArrayList<RewardedCallback> list = new ArrayList<>(pendingLoads);
        pendingLoads.clear();
        for (RewardedCallback c : list) {
            if (loaded) c.onLoaded(new Object());
            else c.onFailed("no fill");
        }
    }

    public static void showRewarded(Object ad, RewardedCallback callback) {
        if (watchToEnd) callback.onRewarded();
        callback.onDismissed();
    }
}
