package unnamed;

// The dog lands where the ufo set it down.
public class DogStartScript extends PlayOnceScript {
    public DogStartScript() {
        // Only the landing clip is given here; the rest comes from PlayOnceScript.
        super("ufo/land");
    }
}
