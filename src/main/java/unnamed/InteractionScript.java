package unnamed;

// A script that runs the interaction its target offers, if any.
public class InteractionScript extends SequenceScript {
    // Something that can be interacted with.
    public static class Target {
        /**
         * Each target owns one interaction, created with it and never replaced.
         */
        public final Interaction interaction = new Interaction();

        public Interaction getInteraction() {
            return interaction;
        }
    }

    // The script an interaction runs, if it has one.
    public static class Interaction {
        /**
         * Null when the interaction has no script; a runner then starts nothing.
         */
        public ActionCallback script;
    }

    public final Target target = new Target();

    public InteractionScript() {
        super("InteractionScript");
    }
}
