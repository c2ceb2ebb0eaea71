package unnamed;

/** A callback told a flag; kind 15: a partner whose previous script ended becomes ready to be started (then done runs). */
public final class RunnableLambda implements BooleanCallback, Callback0 {
    public final int kind;
    public final Object target;
    public final Object extra;

    public RunnableLambda(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Same as the main constructor with extra set to null; note the kind and target are given in
     * swapped order.
     */
    public RunnableLambda(Object target, int kind) {
        this(kind, target, null);
    }

    @Override
    public void invoke(boolean value) {
        // Only kind 15 acts, and it does so whatever the flag is.
        if (kind == 15) {
            ((PartnerHandler) target).finishing = false;
            ((DoneCallback) extra).invoke();
        }
    }

    @Override
    public Object invoke() {
        // The no-argument form behaves as if called with true.
        invoke(true);
        return Unit.INSTANCE;
    }
}
