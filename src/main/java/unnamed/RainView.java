package unnamed;

// Falling rain over a landscape's view, while its context's weather rains and the view plays.
public class RainView extends DisplayObject {
    public final LandscapeSource context;
    public boolean play;

    public RainView(LandscapeSource context) {
        this.context = context;
        name = "rain";
    }

    // Lays the view out over width by height.
    public void a(float width, float height) {
        setSize(width, height);
    }

    public void setPlay(boolean play) {
        this.play = play;
    }
}
