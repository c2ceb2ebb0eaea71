package unnamed;

// Whether it is night in the landscape's context.
public class DayCycle {
    /**
     * False until set; nothing here derives it from the light level, unlike Daylight.
     */
    public boolean night;

    public boolean isNight() {
        return night;
    }
}
