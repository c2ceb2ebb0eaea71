package unnamed;

// A main-screen action the landscape organizer can ask for.
public final class SecondaryAction {
    /**
     * A shared instance; the class has no fields, so all instances are alike.
     */
    public static final SecondaryAction instance = new SecondaryAction();
}
