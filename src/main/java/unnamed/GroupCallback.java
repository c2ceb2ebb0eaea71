package unnamed;

// Counts a fade group's finished items; kind 12 runs the group's callback after the last.
public final class GroupCallback implements Callback0 {
    public final FadeGroup group;
    public final int kind;

    public GroupCallback(FadeGroup group, int kind) {
        this.group = group;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (--group.remaining <= 0 && group.callback != null) group.callback.invoke();
        return Unit.INSTANCE;
    }
}
