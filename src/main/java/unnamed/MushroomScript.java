package unnamed;

// The script of an actor that keeps coming back into view along a track.
public class MushroomScript extends SequenceScript {
    // The arena's track, from start to end (x, z).
    public static class Arena {
        public final Track track = new Track();
    }

    public static class Track {
        public final Point start = new Point();
    }

    public static class Point {
        public float x;
        public float z;
    }

    public int spawnCount;
    /**
     * Three spawns unless set otherwise.
     */
    public int maxSpawns = 3;
    public final Arena arena = new Arena();

    public MushroomScript() {
        super("MushroomScript");
    }

    public Arena getArena() {
        return arena;
    }

    // Counts one more spawn.
    public static void prepareSpawn(MushroomScript script) {
        // Only counts the spawn; this method does not compare the count with maxSpawns.
        script.spawnCount++;
    }
}
