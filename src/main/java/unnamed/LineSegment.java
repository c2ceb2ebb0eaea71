package unnamed;

/** A segment of the ground plane from start to end (x, z). */
public class LineSegment {
    public Vector2F start;
    public Vector2F end;

    public LineSegment(Vector2F start, Vector2F end) {
        this.start = start;
        this.end = end;
    }

    public float getDx() {
        return end.coords[0] - start.coords[0];
    }

    public float getDy() {
        return end.coords[1] - start.coords[1];
    }

    // Moves the end point by length along the segment (back for a negative length).
    public void extend(float length) {
        float dx = getDx(), dy = getDy();
        // A zero-length segment has no direction, so it is left as is instead of dividing by zero.
        float len = (float) Math.sqrt(dx * dx + dy * dy);
        if (len == 0.0f) return;
        // For (0,0) to (3,4), len is 5, and extend(5) moves the end to (6,8).
        end.coords[0] += dx / len * length;
        end.coords[1] += dy / len * length;
    }

    /**
     * Where this segment's line crosses the other segment: the share of the way from start to end
     * (below 0 behind start, above 1 past end), or null when the other segment is missed or parallel.
     */
    public Float intersect(LineSegment other) {
        float rx = getDx(), ry = getDy();
        float sx = other.getDx(), sy = other.getDy();
        // This is the cross product of the two directions. Zero means the lines are parallel or
        // one segment has no length, and the result is null.
        float denom = rx * sy - ry * sx;
        if (denom == 0.0f) return null;
        float qpx = other.start.coords[0] - start.coords[0];
        float qpy = other.start.coords[1] - start.coords[1];
        float t = (qpx * sy - qpy * sx) / denom;
        float u = (qpx * ry - qpy * rx) / denom;
        // u is the share along the other segment and must stay within 0..1. t is never clamped.
        if (u < 0.0f || u > 1.0f) return null;
        return t;
    }

    @Override
    public String toString() {
        return "[" + start + " - " + end + "]";
    }
}
