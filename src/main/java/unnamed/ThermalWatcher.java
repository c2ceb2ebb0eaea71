package unnamed;

// Reacts once to the device's thermal state changing: it then asks for lighter work.
public class ThermalWatcher {
    public ThermalState state;
    public boolean throttled;

    public void onThermalChange() {
        // This method never clears the flag.
        throttled = true;
    }
}
