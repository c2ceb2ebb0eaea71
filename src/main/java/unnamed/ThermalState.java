package unnamed;

// The device's thermal state; onChange fires when it changes.
public class ThermalState {
    public final Signal onChange = new Signal();
    /**
     * Setting the level does not fire onChange by itself.
     */
    public int level;
}
