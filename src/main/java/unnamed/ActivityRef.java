package unnamed;

// The activity a view model currently works for.
public class ActivityRef {
    public final Object activity;

    public ActivityRef(Object activity) {
        this.activity = activity;
    }
}
