package unnamed;

// An insect flies across the arena once.
public class InsectFlightScript extends FlyOnceScript {
    public InsectFlightScript() {
        // Passes its own class name up as the script name.
        super("InsectFlightScript");
    }
}
