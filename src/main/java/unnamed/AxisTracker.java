package unnamed;

// The last samples of one axis in a ring (20 places); index is the next place to write.
public class AxisTracker {
    // One sample: time and position on the axis.
    public static class Sample {
        public final long time;
        public final float value;

        public Sample(long time, float value) {
            this.time = time;
            this.value = value;
        }
    }

    public final Object[] samples = new Object[20];
    public int index;

    public void add(long time, float value) {
        samples[index] = new Sample(time, value);
        // Wraps to 0 after 19 and overwrites the oldest sample; after 25 adds, index is 5. Places
        // stay null until they are first written.
        index = (index + 1) % samples.length;
    }
}
