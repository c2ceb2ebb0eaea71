/*
 * A repeating timer that posts a tick callback on the scheduler captured at construction: the
 * dispatcher's current one, else its default. start posts the first delayed tick, each tick posts
 * the next, and stop cancels pending ones. Ticks are counted, and the timer stops itself after
 * maxTicks when that is non-zero. Each tick is dispatched to listeners through the queue. setDelay
 * applies a new delay at once by stopping and starting a running timer.
 */
package unnamed;

public final class RsTimer
{
    // --- Fields ---
    public final Scheduler scheduler;

    public boolean running;

    public long delay;

    public String tag;

    public int maxTicks;

    public int tickCount;

    public boolean pendingRestart;

    public final TickQueue queue;

    // --- Constructor ---
    /**
     * @param maxTicks 0 is repeat forever
     */
    public RsTimer(long delay, int maxTicks)
    {
        queue = new TickQueue(false);

        int mode = RuntimeConfig.mode;
        Scheduler cur = Dispatcher.current();
        if (cur == null)
            cur = Dispatcher.getDefault();

        scheduler = cur;

        if (delay > Long.MAX_VALUE)
        {
            ReportConfig config = Reporting.config;
            ErrorReporter.putValue(delay, "delay");
            ErrorReporter.report(new IllegalStateException("RsTimer(), delay is too big, , shrinked"));
            delay = Long.MAX_VALUE;
        }

        this.running = false;
        this.delay = delay;
        this.maxTicks = maxTicks;
    }

    // --- Methods ---
    public final void restart()
    {
        stop();
        start();
    }

    public final void setDelay(long delay)
    {
        if (this.delay == delay)
            return;

        if (delay > Long.MAX_VALUE)
        {
            ReportConfig config = Reporting.config;
            ErrorReporter.putValue(delay, "delay");
            ErrorReporter.report(new IllegalStateException("RsTimer.setDelay(), delay is too big, shrinked"));
            delay = Long.MAX_VALUE;
        }

        if(running)
        {
            stop();
            this.delay = delay;
            start();
        }
        else
            this.delay = delay;
    }

    public final void setRunning(boolean value)
    {
        if (running == value)
            return;

        if (value)
            start();
        else
            stop();
    }

    public final void start()
    {
        if (running)
            return;

        // With maxTicks 0 the count is left alone; stop already resets it to 0 in every case.
        if (maxTicks != 0)
            tickCount = 0;

        running = true;

        int mode = RuntimeConfig.mode;
        System.currentTimeMillis();

        scheduler.postDelayed(new TickCallback(0, this, RsTimer.class, "tick", "tick()V", 0, 9), delay);
    }

    public final void stop()
    {
        if (!running)
            return;

        running = false;
        // This tells a tick in progress that a listener stopped or restarted the timer during
        // dispatch.
        pendingRestart = true;

        scheduler.cancel(new TickCallback(0, this, RsTimer.class, "tick", "tick()V", 0, 10));

        tickCount = 0;
    }

    public final void tick()
    {
        Scheduler scheduler = this.scheduler;

        // The cast assumes the captured scheduler is a ThreadScheduler; any other kind throws
        // ClassCastException.
        if (((ThreadScheduler) scheduler).isCurrentThread())
        {
            if (running)
            {
                int count = ++tickCount;
                int maxTicks = this.maxTicks;

                // Example with maxTicks 3: on the third tick the count is 3, so stop runs before
                // dispatch. Listeners still receive that last tick, and running is false
                // afterwards, so no further tick is posted.
                if (maxTicks != 0 && count >= maxTicks)
                    stop();

                // stop() sets the flag again when a listener stops the timer
                pendingRestart = false;
                queue.dispatch(this);

                // If a listener called restart, start has already posted the next tick and set
                // pendingRestart, so posting here too would double the ticks.
                if (running && !pendingRestart)
                    scheduler.postDelayed(new TickCallback(0, this, RsTimer.class, "tick", "tick()V", 0, 11), delay);
            }
            return;
        }

        // Not on the scheduler's thread: post the tick there
        scheduler.post(new TickCallback(0, this, RsTimer.class, "tick", "tick()V", 0, 12));
    }
}
