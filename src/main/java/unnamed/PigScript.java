package unnamed;

// The pig's numbered test clip (name_variant).
public class PigScript extends PlayOnceScript {
    public PigScript(String name, int variant) {
        // Name and variant joined by an underscore: ("kick", 2) gives "kick_2".
        super(name + "_" + variant);
    }
}
