package unnamed;

import java.util.ArrayList;

/** The village's chickens: the yard they live in and the requests to let more out. */
public class ChickenFlock {
    public final VillageArena arena;
    /**
     * Each flock has a yard of its own, made with it and never replaced.
     */
    public final ChickenYard host = new ChickenYard();
    public boolean active;
    public boolean disposed;
    public final ArrayList chickens = new ArrayList();
    // The places the chickens walk out to ("walk/to_" + place); the code names only 28, where they go at night.
    public final ArrayList targets = new ArrayList(java.util.List.of(28));
    // Spawns asked for and not done yet.
    public final ArrayList<SpawnRequest> requests = new ArrayList<>();

    public ChickenFlock(VillageArena arena) {
        this.arena = arena;
    }

    /**
     * Requests keep their order; the same request added twice is kept twice.
     */
    public void add(SpawnRequest request) {
        requests.add(request);
    }

    // Counts down to the chickens coming out when they stayed in at the launch.
    public final ShowTimer timer = new ShowTimer(60000L);
}
