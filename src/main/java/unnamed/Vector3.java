package unnamed;

// Three floats x, y, z in components[0..2].
public final class Vector3 {
    public final float[] components;

    public Vector3(float x, float y, float z) {
        // A new array for each vector; nothing in this class changes it after construction.
        components = new float[]{x, y, z};
    }
}
