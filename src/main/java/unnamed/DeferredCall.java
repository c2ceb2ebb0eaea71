package unnamed;

// A call run later for a target; kind 2 marks a screen transition finished.
public final class DeferredCall implements Callback0 {
    public final Object target;
    public final int kind;

    public DeferredCall(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 2:
                ((ScreenTransition) target).finished = true;
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("DeferredCall kind " + kind);
        }
    }
}
