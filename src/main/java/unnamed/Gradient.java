package unnamed;

// A vertical colour gradient, top to bottom (ARGB colours).
public class Gradient {
    public final int[] colors;

    public Gradient(int... colors) {
        // Keeps the array it is given, so changing that array changes the gradient.
        this.colors = colors;
    }
}
