package unnamed;

/** A creature of a scene that comes and goes through doors; it runs one task (script) at a time. */
public class Creature {
    public String name;
    public boolean isActive = true;
    public Task task;

    public boolean isActive() {
        return isActive;
    }

    public void runScript(Task task) {
        // An unfinished task is cancelled before the new one is stored and started, so only one
        // runs at a time.
        if (this.task != null && !this.task.isFinished()) this.task.cancel();
        this.task = task;
        task.start();
    }
}
