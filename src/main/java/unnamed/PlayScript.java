package unnamed;

/** Grandpa plays one of his games (kind 0, 1, 3). */
public class PlayScript extends PastimeScript {
    public final int kind;

    public PlayScript(int kind) {
        // kind 1 gives name "grandpa_play_1" and animation "play/1".
        super("grandpa_play_" + kind, "play/" + kind);
        this.kind = kind;
    }
}
