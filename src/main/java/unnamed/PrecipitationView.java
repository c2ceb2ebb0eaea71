package unnamed;

// Falling rain or snow over a landscape's view, while its context's weather brings it and the view plays.
public class PrecipitationView extends DisplayObject {
    /**
     * Its weather decides whether anything falls. This view only keeps the play flag.
     */
    public final LandscapeSource context;
    public boolean play;

    /**
     * name is the inherited display-object name.
     */
    public PrecipitationView(LandscapeSource context, String name) {
        this.context = context;
        this.name = name;
    }

    // Lays the view out over width by height.
    public void setArea(float width, float height) {
        setSize(width, height);
    }

    public void setPlay(boolean play) {
        this.play = play;
    }
}
