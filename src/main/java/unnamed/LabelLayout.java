package unnamed;

// Where a timeline label goes: a = start x, b = end x, c = its layout resource.
public final class LabelLayout {
    public int a;
    public int b;
    public int c;
}
