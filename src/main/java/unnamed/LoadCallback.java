package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

// Ends a repository load: forgets the pending job and hands the entry to the caller's callback.
public final class LoadCallback implements EventListener, Runnable {
    // The partners of a joint play, those counted ready and what runs once all are (see ArenaReadinessGroup.loadWhenReady).
    public ArenaActor[] actors;
    public java.util.ArrayList loaded;
    public DoneCallback onAllLoaded;

    public final FileLandscapeRepository repository;
    public final LandscapeEntry entry;
    public final WorkerJob job;
    public final ComputeFunction callback;
    public final int kind;

    public LoadCallback(FileLandscapeRepository repository, LandscapeEntry entry, WorkerJob job, ComputeFunction callback, int kind) {
        this.repository = repository;
        this.entry = entry;
        this.job = job;
        this.callback = callback;
        this.kind = kind;
    }

    public LoadCallback(ArenaActor[] actors, java.util.ArrayList loaded, DoneCallback onAllLoaded, int kind) {
        // The repository fields stay null here, so onEvent must not be reached through this
        // constructor.
        this.repository = null;
        this.entry = null;
        this.job = null;
        this.callback = null;
        this.actors = actors;
        this.loaded = loaded;
        this.onAllLoaded = onAllLoaded;
        this.kind = kind;
    }

    // Posted to a partner's thread once it was counted ready: the joint play goes on from there, the count was already taken.
    @Override
    public void run() {
    }

    @Override
    public void onEvent(Object event) {
        // The pending entry is dropped before the callback, so the callback can start a new load
        // of the same id.
        repository.pendingLoads.remove(entry.id);
        // A failed job hands null instead of the entry.
        callback.invoke(job.isSuccess() ? entry : null);
    }
}
