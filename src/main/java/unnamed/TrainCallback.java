package unnamed;

// Kind 23: a train of a manager was disposed; when it was the current one the manager counts it and schedules the next.
public class TrainCallback implements EventListener {
    public final int kind;
    public final TrainSprite train;
    public final TrainManager manager;

    public TrainCallback(int kind, TrainSprite train, TrainManager manager) {
        this.kind = kind;
        this.train = train;
        this.manager = manager;
    }

    @Override
    public void onEvent(Object event) {
        // A train that is no longer current is ignored, so a late disposal neither counts nor
        // schedules.
        if (kind != 23 || manager.currentTrain != train) return;
        manager.currentTrain = null;
        manager.trainsSpawned++;
        manager.setNextTrainTime(-1);
    }
}
