package unnamed;

// The cat lands where the ufo set it down; source is where it came from (null: the ufo).
public class CatStartScript extends PlayOnceScript {
    public final Object source;

    public CatStartScript(Object source) {
        super("ufo/land");
        // source may be null when the cat came from the ufo.
        this.source = source;
    }
}
