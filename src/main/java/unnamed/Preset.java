package unnamed;

// A debug shot preset: the landscape (package name), city, sample weather (current, forecast), time span and flags.
public class Preset {
    public String packageName;
    public String city;
    public String current;
    public String forecast;
    /**
     * startTime and endTime bound the shot's time span.
     */
    public long startTime;
    public long endTime;
    public boolean enabled;
    public boolean alternate;
}
