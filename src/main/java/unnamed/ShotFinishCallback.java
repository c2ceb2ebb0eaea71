/*
 * Runs an optional finish action whenever it is invoked, whatever the event.
 */
package unnamed;

// Kind 0: a shot job ended; its finish action runs.
public final class ShotFinishCallback implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public final Callback0 onFinish;

    public ShotFinishCallback(int kind, Callback0 onFinish) {
        this.kind = kind;
        this.onFinish = onFinish;
    }

    /**
     * The event and kind are not read; a null onFinish makes this a no-op that still returns Unit.
     */
    @Override
    public Object invoke(Object event) {
        if (onFinish != null) onFinish.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
