package unnamed;

import java.util.ArrayList;

// An animation: started, stopped (left where it is) or cancelled; listeners hear when it ends.
public abstract class AnimationBase {
    public final ArrayList<EventListener> listeners = new ArrayList<>();
    public boolean running;

    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    public boolean isRunning() {
        return running;
    }

    public abstract void start();

    public void stop() {
        running = false;
    }

    /**
     * Neither cancel nor stop tells the listeners; only finish does.
     */
    public void cancel() {
        stop();
    }

    protected void finish() {
        running = false;
        // Iterating a copy lets a listener add or remove listeners while it is being told.
        for (EventListener l : new ArrayList<>(listeners)) l.onEvent(this);
    }
}
