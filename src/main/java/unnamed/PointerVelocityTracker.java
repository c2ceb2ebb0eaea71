package unnamed;

// Tracks a pointer's recent positions on both axes to work out its velocity.
public class PointerVelocityTracker {
    public final AxisTracker xAxis = new AxisTracker();
    public final AxisTracker yAxis = new AxisTracker();
    public long lastEventTime;

    public void addPosition(long timeMillis, long position) {
        // Both axes get the same time, so the two trackers stay in step.
        xAxis.add(timeMillis, OffsetMath.x(position));
        yAxis.add(timeMillis, OffsetMath.y(position));
    }
}
