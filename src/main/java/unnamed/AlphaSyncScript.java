package unnamed;

// Keeps the target's fade the same as the source's.
public class AlphaSyncScript extends ActorScriptBase {
    /**
     * Both nodes are made here and never replaced.
     */
    public final FadeNode source = new FadeNode();
    public final FadeNode target = new FadeNode();

    public AlphaSyncScript() {
        super("AlphaSyncScript");
    }
}
