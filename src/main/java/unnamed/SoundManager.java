package unnamed;

import java.util.ArrayList;

// Plays named sounds; the plain stand-in for the sound engine keeps what was asked.
public class SoundManager {
    public final ArrayList<String> played = new ArrayList<>();

    public void play(String name, float volume, float pan, int loops) {
        // Only the name is kept; volume, pan and loops are not.
        played.add(name);
    }
}
