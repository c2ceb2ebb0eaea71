package unnamed;

// Work that can be run, e.g. when an alarm goes off.
public interface TaskRunner extends Runnable {
}
