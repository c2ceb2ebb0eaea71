package unnamed;

// How a door is drawn: the name of its object and its open and close clips.
public class DoorConfig {
    /**
     * Null until set, unlike the clip names, which have defaults.
     */
    public String objectName;
    public String openAnimation = "open";
    public String closeAnimation = "close";
}
