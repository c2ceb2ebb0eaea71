package unnamed;

import java.util.HashMap;

// Runs a mini game and keeps its options.
public class GameController {
    // A game; its options keep named timestamps (ms).
    public static class Game {
        public final Options options = new Options();

        public Options getOptions() {
            return options;
        }
    }

    public static class Options {
        /**
         * Not synchronized: touch it from one thread.
         */
        public final HashMap<String, Long> timestamps = new HashMap<>();

        /**
         * A key that is not present is ignored. Afterwards get returns null for it.
         */
        public void resetTimestamp(String key) {
            timestamps.remove(key);
        }
    }

    public final Game game = new Game();

    public Game getGame() {
        return game;
    }
}
