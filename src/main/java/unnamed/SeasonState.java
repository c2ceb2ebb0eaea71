package unnamed;

// The season a landscape source shows; apply() tells its listeners.
public class SeasonState {
    public Season season = Season.DEFAULT;
    public final Signal onChange = new Signal();

    public void apply() {
        // Listeners get the current season; assigning season alone tells no one.
        onChange.dispatch(season);
    }
}
