package unnamed;

// Plays one animation whose "snd_NAME" events play NAME.ogg.
public class SoundEventActor extends OneShotActor {
    public SoundEventActor(String animation) {
        // The animation name goes straight to the base actor.
        super(animation, 14);
    }
}
