package unnamed;

// A text label of the landscape's weather and location overlays.
public class ListAdapter2 extends ListAdapter {
    public ListAdapter2() {
        // With no style yet, the label measures 0 by 0 until setStyle is called.
        super("sans-serif", null);
    }

    public ListAdapter2(FontStyle fontStyle) {
        super("sans-serif", fontStyle);
    }
}
