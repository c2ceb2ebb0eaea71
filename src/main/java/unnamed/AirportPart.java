package unnamed;

// The airport of a landscape, with its sounds.
public class AirportPart extends LandscapePart {
    /**
     * Null until it is set, because no manager is made here.
     */
    public SoundManager soundManager;
}
