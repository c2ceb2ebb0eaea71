package unnamed;

// Whether the landscape plays; apply() hands it to the landscape host.
public class PlaybackState {
    public boolean playing = true;
    public LandscapeHost host;

    public void apply() {
        if (host != null) host.setPlay(playing);
    }
}
