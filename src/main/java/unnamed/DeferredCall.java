package unnamed;

// A call run later for a target; kind 2 marks a screen transition finished.
public final class DeferredCall implements Callback0 {
    public final Object target;
    public final int kind;

    public DeferredCall(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    // A switch action of the given opcode with its two arguments, run later (opcode 4 exports a bitmap).
    public DeferredCall(int kind, Object arg1, Object arg2) {
        this.target = new SwitchAction(kind, arg1, arg2);
        // Kind -1 marks the switch-action form; invoke passes the call on to it.
        this.kind = -1;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case -1:
                return ((SwitchAction) target).invoke();
            case 2:
                ((ScreenTransition) target).finished = true;
                return Unit.INSTANCE;
            default:
                // Any other kind fails only when invoked, not when it is constructed.
                throw new IllegalStateException("DeferredCall kind " + kind);
        }
    }
}
