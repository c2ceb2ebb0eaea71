package unnamed;

import yo.lib.mp.model.ad.RewardedVideoWithFallbackViewModel;

// Keeps a rewarded video view model while a screen uses it; detach disposes it once.
public final class ViewModelHolder {
    public final RewardedVideoWithFallbackViewModel model;
    public boolean attached = true;

    public ViewModelHolder(RewardedVideoWithFallbackViewModel model) {
        this.model = model;
    }

    public final void detach() {
        // A second detach returns here, so dispose runs at most once.
        if (!attached) return;
        attached = false;
        model.dispose();
    }
}
