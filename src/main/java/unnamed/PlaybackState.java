package unnamed;

// Whether the landscape plays; apply() hands it to the landscape host (the app's, AppModel.holder's, unless one is set).
public class PlaybackState {
    public boolean playing = true;
    public LandscapeHost host;

    public void apply() {
        LandscapeHost h = host != null ? host : AppModel.holder != null ? (LandscapeHost) AppModel.holder.owner : null;
        // With no host anywhere, apply does nothing and playing is kept.
        if (h != null) h.setPlay(playing);
    }
}
