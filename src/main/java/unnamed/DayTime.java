package unnamed;

// The time of day the landscape shows, and its timeline.
public class DayTime {
    /**
     * Final, so the same timeline lives as long as its DayTime.
     */
    public final Timeline timeline = new Timeline();
}
