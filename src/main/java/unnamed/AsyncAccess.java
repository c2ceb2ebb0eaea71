package unnamed;

import java.util.ArrayList;

// Gate a screen waits at until the app model it reads is loaded; actions queued before that run on setReady().
public final class AsyncAccess {
    public boolean ready;
    public final ArrayList<Runnable> pending = new ArrayList<>();

    public AsyncAccess(boolean ready) {
        this.ready = ready;
    }

    public void whenReady(Runnable action) {
        if (ready) action.run();
        else pending.add(action);
    }

    public void setReady() {
        ready = true;
        // ready is set first, so an action that calls whenReady runs at once. The copy lets
        // pending be cleared before any action runs.
        ArrayList<Runnable> actions = new ArrayList<>(pending);
        pending.clear();
        for (Runnable r : actions) r.run();
    }
}
