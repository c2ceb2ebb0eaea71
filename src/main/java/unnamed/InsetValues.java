package unnamed;

// Insets in pixels: a left, b top, c right, d bottom.
public final class InsetValues {
    public final int a, b, c, d;

    public InsetValues(int left, int top, int right, int bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }
}
