package unnamed;

/** The app's sleep mode: the landscape rests (its people stay in) while it is on. */
public class SleepMode {
    /**
     * False by default, so sleep mode starts off.
     */
    public boolean on;

    public boolean isOn() {
        return on;
    }
}
