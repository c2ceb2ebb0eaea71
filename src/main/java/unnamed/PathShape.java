package unnamed;

// A polyline of the first count points (e.g. a landscape's ground outline, left to right).
public class PathShape {
    public final Vector2F[] points;
    public final int count;

    public PathShape(Vector2F[] points, int count) {
        this.points = points;
        this.count = count;
    }

    // The path's y at x, between the points around it (the end points' y outside them).
    public float getY(float x) {
        // Needs at least one point, with points sorted by x ascending.
        if (x <= points[0].getX()) return points[0].getY();
        for (int i = 1; i < count; i++) {
            Vector2F a = points[i - 1], b = points[i];
            // Linear between a and b: a=(0,10), b=(4,30) at x=1 gives 10+20*1/4=15.
            if (x <= b.getX()) return a.getY() + (b.getY() - a.getY()) * (x - a.getX()) / (b.getX() - a.getX());
        }
        return points[count - 1].getY();
    }
}
