package unnamed;

import kotlin.jvm.functions.Function1;

// Told when a child task of a sign-in finishes; kind 28: the commenter sign-in ends the outer task the same way.
public final class TaskFinishCallback implements Function1<Object, Object> {
    public final int kind;
    public final WorkerJob owner;
    public final WorkerJob child;

    public TaskFinishCallback(int kind, WorkerJob owner, WorkerJob child) {
        this.kind = kind;
        this.owner = owner;
        this.child = child;
    }

    @Override
    public Object invoke(Object event) {
        // Only kind 28 is handled; any other kind throws.
        if (kind != 28) throw new IllegalStateException("TaskFinishCallback kind " + kind);
        // A child error fails the owner; a child with no error leaves the owner as it is.
        if (child.getError() != null) owner.errorFinish(child.getError());
        return kotlin.Unit.INSTANCE;
    }
}
