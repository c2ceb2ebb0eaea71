package unnamed;

// The character an animated button belongs to: whether it is open, its fade and options, and the script it runs.
public class ButtonCharacter extends DisplayObject {
    // A boolean state.
    public static class BoolState {
        public boolean value;
    }

    // The fade of the character: its phase (0 fading in) and level.
    public static class FadeState {
        public int phase;
        public float level;

        public int phase() {
            return phase;
        }
    }

    // The character's options.
    public static class Options {
        public boolean active;

        public boolean isActive() {
            return active;
        }
    }

    public static class OptionsHolder {
        public final Options value = new Options();
    }

    public final BoolState openState = new BoolState();
    public final FadeState fadeState = new FadeState();
    public final OptionsHolder options = new OptionsHolder();
    public ActionCallback script;

    /**
     * The new script replaces the previous one before it starts loading, so script always names
     * the last script started.
     */
    public void startScript(ActionCallback next, Callback0 onDone) {
        script = next;
        next.startLoading();
    }
}
