package unnamed;

// Records the state reads made while it observes; the current map is guarded by lock.
public class StateObserver {
    public final Object lock = new Object();
    public Object currentMap;
}
