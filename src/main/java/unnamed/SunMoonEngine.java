package unnamed;

// Keeps one part of a location's model fresh: each timer tick is told on tickSignal; the worker holds its running load.
public class SunMoonEngine {
    public final Signal updateSignal = new Signal();
    public final Signal tickSignal = new Signal();
    /**
     * Taken from the Dispatcher once, when the engine is built.
     */
    public final Scheduler scheduler = Dispatcher.getScheduler();
    public final RsTimer timer = new RsTimer(60000L, 0);
    /**
     * Forwards every timer event to tickSignal unchanged.
     */
    public final EventListener timerListener = e -> tickSignal.dispatch(e);
    /**
     * Starts as a no-op rather than null, so getWorker() can be released without a check.
     */
    public Releasable worker = () -> {};
    public boolean disposed;

    public SunMoonEngine() {
        timer.queue.add(timerListener);
    }

    public Releasable getWorker() {
        return worker;
    }

    // The last step of a dispose, on the main thread: drops the listeners left.
    public void finishDispose() {
        updateSignal.removeAll();
        tickSignal.removeAll();
    }
}
