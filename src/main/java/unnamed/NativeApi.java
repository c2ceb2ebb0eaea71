package unnamed;

// The native library's general calls: handle checks and the flag cloth simulation.
public interface NativeApi {
    boolean checkConsistency(long handle);

    /**
     * The arrays go to native code by reference, so it may write results back into them. Each call
     * is one step of dt.
     */
    void flagSimulate(float dt, float damping, float[] positions, float[] oldPositions, float[] accelerations, float[] restLengths, float[] wind, float[] pins, int[] links);

    void flagUpdateVertices(float width, float height, float[] positions, float[] vertices, short[] indices);
}
