package unnamed;

// A depth where actors appear.
public class SpawnPoint {
    /**
     * Starts at 0 until set; no other coordinate is stored here.
     */
    public float z;
}
