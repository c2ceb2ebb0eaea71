package unnamed;

// Opens the pages of the settings screen.
// Also a callback serving several kinds over one target.
public class PageController implements Callback0 {
    public Object target;
    public int kind;

    public PageController() {
    }

    public PageController(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // kind picks the body; any kind not listed throws.
        switch (kind) {
            case 4:
                // The first entry of a view's ancestor chain: its parent.
                return target;
            case 8:
                // ScopedResourceList's deferred release: closes the entry's key on the scope's scheduler.
                ((ResourceKey) ((android.util.Pair) target).first).close();
                return Unit.INSTANCE;
            // Kinds 23 and 24 both make a fresh label on every call.
            case 23:
            case 24:
                // A forecast cell's time label.
                return new ForecastLabel();
            // A fresh label on every call.
            case 27:
                // A weather overlay label.
                return new ListAdapter2();
            default:
                throw new IllegalStateException("PageController kind " + kind);
        }
    }
}
