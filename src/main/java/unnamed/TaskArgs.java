package unnamed;

// The work of a delayed task: SwitchCallback's action of the same kind.
public final class TaskArgs implements Callback0 {
    public final int kind;

    public TaskArgs(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Makes a new SwitchCallback on each call and returns its result.
        return new SwitchCallback(kind).invoke();
    }
}
