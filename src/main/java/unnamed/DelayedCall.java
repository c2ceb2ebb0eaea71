package unnamed;

// Posts a callback after a delay on the dispatcher's handler, registered so cancel() can drop it.
public final class DelayedCall implements Callback0 {
    public final HandlerDispatcher dispatcher;
    public final Callback0 callback;
    // Where the call was scheduled, added to a failure of the callback.
    public final String stackTrace;
    public final long delayMs;

    public DelayedCall(HandlerDispatcher dispatcher, Callback0 callback, String stackTrace, long delayMs) {
        this.dispatcher = dispatcher;
        this.callback = callback;
        this.stackTrace = stackTrace;
        this.delayMs = delayMs;
    }

    @Override
    public Object invoke() {
        Runnable runnable = () -> {
            // Unregistered before the callback runs, so a cancel from inside the callback finds
            // nothing left to drop.
            dispatcher.runnables.remove(callback);
            try {
                callback.invoke();
            } catch (RuntimeException e) {
                // The trace goes along as a suppressed throwable, and the same exception is
                // rethrown.
                e.addSuppressed(new Throwable("scheduled at\n" + stackTrace));
                throw e;
            }
        };
        // Registered before posting, so the runnable can be found by its callback as soon as it
        // might run.
        dispatcher.runnables.put(callback, runnable);
        dispatcher.handler.postDelayed(runnable, delayMs);
        return UnitValue.INSTANCE;
    }
}
