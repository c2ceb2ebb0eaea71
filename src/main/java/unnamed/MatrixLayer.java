package unnamed;

// A layer transformed by a 4x4 column-major matrix.
public class MatrixLayer implements LayerHandle {
    public final float[] matrix = {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1};
    public boolean isIdentity = true;

    public float[] getMatrix() {
        return matrix;
    }
}
