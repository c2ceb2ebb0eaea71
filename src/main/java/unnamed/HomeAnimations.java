package unnamed;

/** The animations of leaving and entering the house a scene gives its actor. */
public class HomeAnimations {
    public final String homeOut;
    public final String homeIn;
    public final boolean withDoor;

    /**
     * All three are fixed at construction, so a scene's animations cannot change later.
     */
    public HomeAnimations(String homeOut, String homeIn, boolean withDoor) {
        this.homeOut = homeOut;
        this.homeIn = homeIn;
        this.withDoor = withDoor;
    }
}
