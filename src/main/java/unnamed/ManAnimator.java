package unnamed;

import java.util.ArrayList;

/** Plays a person's animations by name; the current track keeps the names of the events set on it. */
public class ManAnimator {
    public static class Track {
        public final String name;
        public final ArrayList<String> events = new ArrayList<>();

        public Track(String name) {
            this.name = name;
        }
    }

    public final ManActor actor;
    public Track currentTrack;

    public ManAnimator(ManActor actor) {
        this.actor = actor;
    }

    public void play(String name) {
        currentTrack = new Track(name);
        if (actor.spineObject != null) actor.spineObject.setAnimation(0, name, true, false);
    }

    public Track getCurrentTrack() {
        return currentTrack;
    }
}
