package unnamed;

// Falling snow over a landscape's view, while its context's weather snows and the view plays.
public class SnowView extends DisplayObject {
    public final LandscapeSource context;
    public boolean play;

    public SnowView(LandscapeSource context) {
        this.context = context;
        name = "snow";
    }

    // Lays the view out over width by height.
    public void a(float width, float height) {
        setSize(width, height);
    }

    public void setPlay(boolean play) {
        this.play = play;
    }
}
