package unnamed;

// Plays one animation and, when it completes, one of its sounds.
public class CompletionSoundActor extends OneShotActor {
    /**
     * Built once and shared by all instances.
     */
    public static final String[] sounds = StringSequences.numbered(3, 1, "village/thud_");

    public CompletionSoundActor(String animation) {
        super(animation, 15);
    }
}
