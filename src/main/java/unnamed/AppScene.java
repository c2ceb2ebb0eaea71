package unnamed;

// The scene of the app: sunMoon is a SunMoonHolder.
public class AppScene {
    /**
     * Declared as Object, so readers cast it back to SunMoonHolder.
     */
    public Object sunMoon = new SunMoonHolder();
}
