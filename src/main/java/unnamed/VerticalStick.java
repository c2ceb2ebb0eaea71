package unnamed;

// A stick swinging about its foot: a spring pulls it upright, ticks move it until it rests.
public class VerticalStick {
    public final Signal onChange = new Signal();
    public boolean disposed;
    public boolean running;
    public float angle;
    public float previousAngle;
    public float force;
    public float stiffness = 1f;
    public float damping = 0.9f;
    public float timeStep = 1f;
    public float maxAngle = 90f;
    public int updateCount;
    public RsTimer timer;

    public void stop() {
        // Only stops the timer; angle, force and running are left unchanged.
        if (timer != null) timer.stop();
    }

    public void update() {
        updateCount++;
    }
}
