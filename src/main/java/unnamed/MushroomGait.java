package unnamed;

/** The gait an actor walks in while gathering mushrooms; it takes the place of the named gait. */
public class MushroomGait extends AnimationTemplate {
    public MushroomGait(String name) {
        // name is the gait this one replaces while gathering.
        super(name);
    }
}
