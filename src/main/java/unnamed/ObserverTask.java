package unnamed;

// Drops the observers' listeners on the main thread once their controller stopped (kind 2).
public class ObserverTask implements Runnable {
    public final Object target;
    public final int kind;

    public final Object owner;

    public ObserverTask(Object target, int kind) {
        // owner stays null, so only kind 2 may use this constructor.
        this(null, target, kind);
    }

    // Kinds 1 and 0: a warning button starts or stops following the observers' weather.
    public ObserverTask(Object owner, Object target, int kind) {
        this.owner = owner;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any other kind does nothing; target must be a SunMoonObservers.
        if (kind == 2) ((SunMoonObservers) target).controllerSignal.removeAll();
        // The owner must be a WarningButton; the same stateListener is later removed by kind 0.
        if (kind == 1) ((SunMoonObservers) target).onWeatherChange.add(((WarningButton) owner).stateListener);
        if (kind == 0) ((SunMoonObservers) target).onWeatherChange.remove(((WarningButton) owner).stateListener);
    }
}
