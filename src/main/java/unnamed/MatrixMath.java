package unnamed;

// 4x4 column-major matrix helpers.
public final class MatrixMath {
    // Maps a point (two floats packed in a long) through the matrix, with perspective division.
    public static long mapPoint(float[] m, long point) {
        float x = OffsetMath.x(point), y = OffsetMath.y(point);
        float w = m[3] * x + m[7] * y + m[15];
        float inv = w == 0f ? 0f : 1f / w;
        return OffsetMath.pack((m[0] * x + m[4] * y + m[12]) * inv, (m[1] * x + m[5] * y + m[13]) * inv);
    }
}
