package unnamed;

import kotlin.jvm.functions.Function1;

// Passes a frame on to a callback; kind 4 is the plain pass-through of finite animations.
public final class FrameCallbackWrapper implements Function1<Long, Object> {
    public final int kind;
    public final Function1<Long, Object> callback;

    public FrameCallbackWrapper(int kind, Function1<Long, Object> callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Object invoke(Long frameTimeNanos) {
        // Passes the frame time in nanoseconds and returns the callback's result unchanged.
        return callback.invoke(frameTimeNanos);
    }
}
