package unnamed;

// A change of a sleep schedule: its state name at an hour of the local day.
public class SleepEvent {
    public final String name;
    /**
     * The hour of the day with a fraction: 22.5 means 22:30.
     */
    public final float hour;

    public SleepEvent(String name, float hour) {
        this.name = name;
        this.hour = hour;
    }
}
