package unnamed;

// A landscape part's listener; kind 10 refreshes a symbol part.
public class LandscapeEventListener implements EventListener {
    public final Object target;
    public final int kind;

    public LandscapeEventListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onEvent(Object event) {
        // Any other kind does nothing; kind 10 with a target of another type throws
        // ClassCastException.
        if (kind == 10) ((SymbolLandscapePart) target).refresh();
    }
}
