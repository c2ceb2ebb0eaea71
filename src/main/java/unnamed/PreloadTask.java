package unnamed;

import java.util.ArrayList;
import java.util.List;

// The start-up preload: its child jobs, the GL preload and the landscape load.
public final class PreloadTask extends WorkerJob {
    /**
     * Handed out by getChildren as the live list, not a copy.
     */
    public final ArrayList<WorkerJob> children = new ArrayList<>();
    public final PreloadWindow win;
    /**
     * Both tasks stay null until assigned.
     */
    public WorkerJob glPreloadTask;
    public WorkerJob landscapeTask;
    public boolean isDisposed;

    public PreloadTask(PreloadWindow win) {
        this.win = win;
    }

    public final List<WorkerJob> getChildren() {
        return children;
    }

    public final boolean isDisposed() {
        return isDisposed;
    }
}
