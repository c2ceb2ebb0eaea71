package unnamed;

// Runs when the pig's door animation ends; kind 1: the pig is home and hidden.
public final class PigScriptCallback implements Callback0 {
    public final PigHomeScript script;
    public final int kind;

    public PigScriptCallback(PigHomeScript script, int kind) {
        this.script = script;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Any other kind does nothing; Unit is returned as a Kotlin function expects.
        if (kind == 1) script.getPig().setVisible(false);
        return kotlin.Unit.INSTANCE;
    }
}
