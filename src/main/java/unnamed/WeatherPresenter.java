package unnamed;

import java.util.ArrayList;

// Shows the weather's actors; they are made again when a weather action is done.
public class WeatherPresenter {
    public static final int INDEX = 0;
    public Object pendingTask;
    public Object pendingJob;
    public int currentIndex;
    public final ArrayList<Object> actors = new ArrayList<>();
    public final ArrayList<Object> disposed = new ArrayList<>();
    public int createCount;

    public void createActors() {
        createCount++;
    }

    // Disposes the actors shown.
    public void disposeActors() {
        disposed.addAll(actors);
        actors.clear();
    }
}
