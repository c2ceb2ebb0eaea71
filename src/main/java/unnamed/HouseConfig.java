package unnamed;

// A house of a landscape: its type (e.g. "tower"), when its people sleep and wake (hours) and whether it has a
// garland.
public class HouseConfig {
    public String type;
    /**
     * Hours: by default they sleep at 23.0 and wake at 7.0.
     */
    public float sleepTime = 23.0f;
    public float wakeTime = 7.0f;
    public boolean hasGarland;
}
