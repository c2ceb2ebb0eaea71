package unnamed;

// Draws the weather; updateTask redraws it.
public class WeatherRenderer {
    /**
     * One task per renderer; the field is never replaced.
     */
    public final RequestTask updateTask = new RequestTask();
}
