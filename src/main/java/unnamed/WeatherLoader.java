package unnamed;

// Loads the weather; the state tells whether a load runs.
public class WeatherLoader {
    public final LoaderState state = new LoaderState();
    public int loadCount;

    public Object getState() {
        return state;
    }

    /**
     * Each call counts one load and marks the state as loading.
     */
    public void load() {
        loadCount++;
        state.loading = true;
    }
}
