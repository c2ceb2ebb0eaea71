package unnamed;

// A part of a landscape, in a tree of parts.
public class LandscapePart {
    public LandscapePart parent;
    public LandscapeView landscapeView = new LandscapeView();
    public Actor actor;

    public LandscapeView getLandscapeView() {
        return landscapeView;
    }

    public Actor getActor() {
        return actor;
    }
}
