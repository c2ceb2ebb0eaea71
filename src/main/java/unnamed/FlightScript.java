package unnamed;

// A motion through the air.
public class FlightScript extends MotionScript {
    public FlightScript(float speed, int mode) {
        // Speed and mode go to MotionScript unchanged.
        super(speed, mode);
    }
}
