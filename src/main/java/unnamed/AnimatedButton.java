package unnamed;

import rs.lib.mp.spine.SpineObject;

// A spine button over a character: tapping it plays the open/close animations or poses the character.
public class AnimatedButton {
    // The host of the button and its character.
    public static class Host {
        public final ButtonCharacter character = new ButtonCharacter();

        public ButtonCharacter character() {
            return character;
        }
    }

    public final Host host = new Host();
    public final SpineObject spine = new SpineObject(0);
    /**
     * Names are added in play order and are never removed here.
     */
    public final java.util.ArrayList<String> queued = new java.util.ArrayList<>();

    public Host host() {
        return host;
    }

    public SpineObject spine() {
        return spine;
    }

    // Queues an animation on the button's main track.
    public void addAnimation(float timeScale, String name, boolean loop) {
        queued.add(name);
        // The clip is queued after whatever is on track 0, with no delay. The time scale applies
        // to this entry only.
        spine.getState().addAnimation(0, name, loop, 0f).setTimeScale(timeScale);
    }
}
