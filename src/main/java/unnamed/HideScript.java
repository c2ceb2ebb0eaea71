package unnamed;

/** Grandpa hides (kind 0: alone, 1: from grandma, 2: behind the decorations). */
public class HideScript extends PastimeScript {
    public final int kind;

    public HideScript(int kind) {
        // Kind 1 gives the name "grandpa_hide_1" and the clip folder "hide/1".
        super("grandpa_hide_" + kind, "hide/" + kind);
        this.kind = kind;
    }
}
