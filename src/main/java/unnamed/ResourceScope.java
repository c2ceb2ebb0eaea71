package unnamed;

// A scope holding ref-counted resources; their deferred closes run on its scheduler.
public interface ResourceScope {
    Scheduler getScheduler();
}
