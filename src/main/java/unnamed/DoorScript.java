package unnamed;

/** A door opens for a creature, stays open for openDuration ms and closes (mode 4: open and close). */
public class DoorScript extends Task {
    public final Creature creature;
    public final DoorSpawnController spawn;
    public int mode;
    public long openDuration;
    public RsTimer timer;

    public DoorScript(Creature creature, DoorSpawnController spawn) {
        this.creature = creature;
        this.spawn = spawn;
        // Not auto-finished, so the task ends only when done() is called.
        autoFinish = false;
    }

    @Override
    public void doRun() {
        // A zero or negative duration finishes at once without a timer.
        if (openDuration <= 0) {
            done();
            return;
        }
        timer = new RsTimer(openDuration, 1);
        timer.queue.add(e -> done());
        timer.start();
    }

    @Override
    public void cancel() {
        // The timer is stopped first so its done() cannot fire after cancel.
        if (timer != null) timer.stop();
        super.cancel();
    }
}
