/*
 * Spawns lightning bolts as children of this scene part while the context's current thunder
 * intensity is above zero. onStart launches up to two bolts at once when thunder is active, then
 * arms refreshTimer through updateTimer and subscribes refreshTask to its ticks; onStop undoes
 * this by removing children, unsubscribing and stopping the timer. updateTimer is rerun by
 * onPlayChanged, so the timer runs only while playing. The special event id "w" launches one bolt
 * on demand.
 */
package unnamed;

public final class AutoRefreshWidget extends ScenePart {
    public final RepeatTimer refreshTimer;
    public final TickHandler refreshTask;

    @Override
    public final void onStart() {
        float intensity = getContext().weather.current.thunder.intensity;
        // Only a positive, non-NaN intensity launches the starting bolts; zero or NaN skips
        // straight to arming the timer.
        if (!Float.isNaN(intensity) && intensity > 0.0f) {
            for (int i = 0; i < 2; i++) {
                LightningBolt candidate = createCandidate();
                // createCandidate returns null when the bolt got no host, so such rolls launch
                // nothing and fewer than two bolts may start.
                if (candidate != null) {
                    candidate.launch(true);
                }
            }
        }
        updateTimer();
        this.refreshTimer.onTick.add(this.refreshTask);
    }

    @Override
    public final void onStop() {
        // Children go first, then the handler is unsubscribed before stopping, so no tick reaches
        // refreshTask after stop.
        removeAllChildren();
        this.refreshTimer.onTick.remove(this.refreshTask);
        this.refreshTimer.stop();
    }

    @Override
    public final boolean onSpecialEvent(String id) {
        // Only the id "w" is consumed and answered with true; any other id returns false.
        if (Checks.areEqual(id, "w")) {
            LightningBolt candidate = createCandidate();
            if (candidate != null) {
                candidate.launch(false);
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onPlayChanged(boolean z) {
        // The timer's play state is set first so updateTimer's restart decision sees the new
        // state.
        this.refreshTimer.setPlaying(z);
        updateTimer();
    }

    public AutoRefreshWidget() {
        super(null, 3);
        // The 1000 ms delay is replaced with a random one each time updateTimer arms the timer.
        this.refreshTimer = new RepeatTimer(1000L, 1);
        this.refreshTask = new TickHandler(this, 8);
    }

    public final LightningBolt createCandidate() {
        double roll = Randoms.DEFAULT.nextDouble();
        // Picks the bolt kind from one roll: below 0.2 gives 2 (20%), 0.2 up to 0.3 gives 1 (10%),
        // the rest gives 0 (70%); a roll of 0.25 yields kind 1.
        int kind = roll < 0.2d ? 2 : roll < 0.3d ? 1 : 0;
        LightningBolt candidate = new LightningBolt(kind);
        // The bolt is attached before its host is checked, and detached again when the host is
        // null.
        addChild(candidate);
        // A bolt left without a host could not be placed, so it is dropped.
        if (candidate.host == null) {
            removeChild(candidate);
            candidate = null;
        }
        return candidate;
    }

    public final void updateTimer() {
        RepeatTimer timer = this.refreshTimer;
        // Stopping first means a call while thunder is off or play is paused leaves the timer
        // stopped.
        timer.stop();
        float intensity = getContext().weather.current.thunder.intensity;
        if (isPlaying() && intensity > 0.0f) {
            // Draws a delay between 5 and 30 seconds; 12.5 becomes 12500 ms, and the long cast
            // drops any fraction of a millisecond.
            float time = Util.randomFloat(5.0f, 30.0f, Float.NaN);
            timer.setDelay((long) (time * 1000));
            timer.stop();
            if (isPlaying()) {
                timer.start();
            }
        }
    }
}
