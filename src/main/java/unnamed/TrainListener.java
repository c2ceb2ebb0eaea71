package unnamed;

// A train manager's listener: 1 takes the landscape's ticks (the elapsed ms) to move the train and count down to
// the next one; 0 is told when the train has stopped and disposes it.
public class TrainListener implements EventListener {
    public final TrainManager manager;
    public final int kind;

    public TrainListener(TrainManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void onEvent(Object event) {
        TrainManager m = manager;
        if (kind == 0) {
            if (m.currentTrain != null) m.currentTrain.dispose();
            return;
        }
        // Any kind other than 0 takes the event as elapsed ms.
        long ms = (Long) event;
        if (m.currentTrain != null) m.currentTrain.tick(ms);
        // A negative nextTrainTime means no train is counting down.
        if (m.nextTrainTime >= 0) {
            // Clamped at 0 so a long tick still reaches the spawn: 300 left minus 500 gives 0.
            m.nextTrainTime = Math.max(0, m.nextTrainTime - ms);
            if (m.nextTrainTime == 0) {
                int direction = Defaults.random.nextFloat() < 0.5f ? 1 : 2;
                float scale = m.getChainResult().scale;
                // Direction 1 starts left at -1800 scaled; direction 2 starts right at 2000
                // scaled.
                m.spawnTrain(direction == 1 ? -1800.0f * scale : 2000.0f * scale, direction, null);
            }
        }
    }
}
