package unnamed;

// The dog walks along the road.
public class DogModelScript extends PlayOnceScript {
    public DogModelScript() {
        super("walk/default");
    }

    /**
     * Nothing to set up; the clip is given to the constructor.
     */
    public void init() {
    }

    // The lane the walk takes.
    public Track mode() {
        return Track.ROAD;
    }
}
