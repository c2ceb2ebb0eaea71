package unnamed;

// A task that a thread controller can run.
public interface TaskHandle extends Runnable {
}
