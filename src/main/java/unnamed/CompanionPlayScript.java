package unnamed;

/** Grandpa spends a while with his companion (grandma). */
public class CompanionPlayScript extends PastimeScript {
    public CompanionPlayScript() {
        // The names are passed to PastimeScript unchanged, so all instances share them.
        super("grandpa_companion_play", "companion_play/default");
    }
}
