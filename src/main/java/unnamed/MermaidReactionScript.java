package unnamed;

/** Grandma's reaction to the mermaid; her activity ends with it. */
public class MermaidReactionScript extends PastimeScript {
    public final int kind;

    public MermaidReactionScript(String name, int kind) {
        super(name, "reaction/mermaid");
        this.kind = kind;
    }

    @Override
    public void doFinish() {
        getPerson().cancelActivity();
    }
}
