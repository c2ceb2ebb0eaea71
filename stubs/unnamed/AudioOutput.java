package unnamed;

import java.util.ArrayList;

/**
 * Stands in for the device's audio output (the native sound engine): it plays nothing and keeps
 * a log of what was started, stopped and paused, with the volume, as "play name 1.0".
 */
public final class AudioOutput {
    public static final ArrayList<String> log = new ArrayList<>();

    public static synchronized void record(String action, String name, float volume) {
        log.add(action + " " + name + " " + volume);
    }
}
