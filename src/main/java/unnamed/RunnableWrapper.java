package unnamed;

import kotlin.jvm.functions.Function0;

// Runs a task or a callback when the handler gets to it; kind tells the posting site.
public final class RunnableWrapper implements Runnable {
    public final Object target;
    public final int kind;

    public RunnableWrapper(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Anything that is not a Runnable must be a Kotlin Function0; any other type throws
        // ClassCastException.
        if (target instanceof Runnable) {
            ((Runnable) target).run();
        } else {
            ((Function0<?>) target).invoke();
        }
    }
}
