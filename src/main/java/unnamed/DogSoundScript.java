package unnamed;

// The dog's script that plays the sounds of its spine events (digging, the skull's jaw, barking).
public class DogSoundScript extends ActorScript {
    public DogSoundScript() {
        // The script is known by this name string.
        super("DogSoundScript");
    }
}
