package unnamed;

// A main-screen action the landscape organizer can ask for.
public final class PrimaryAction {
    /**
     * The one shared instance. The class has no state.
     */
    public static final PrimaryAction instance = new PrimaryAction();
}
