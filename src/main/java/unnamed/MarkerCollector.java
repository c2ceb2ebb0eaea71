package unnamed;

// Collects the markers found while folding over a context, each with its value.
public class MarkerCollector {
    public final ExecutionContext context;
    public final Object[] values;
    public final Marker[] markers;
    public int count;

    public MarkerCollector(ExecutionContext context, int size) {
        this.context = context;
        this.values = new Object[size];
        this.markers = new Marker[size];
    }
}
