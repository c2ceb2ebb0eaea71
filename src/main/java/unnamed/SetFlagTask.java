package unnamed;

// Sets a flag of its target on the target's thread; the kind names the flag (the target's owner adds its kinds).
public final class SetFlagTask implements Callback0 {
    public final boolean value;
    public final Object target;
    public final int kind;

    public SetFlagTask(boolean value, Object target, int kind) {
        this.value = value;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // No kind is handled here: every invoke throws, naming the kind.
        throw new IllegalStateException("SetFlagTask kind " + kind);
    }
}
