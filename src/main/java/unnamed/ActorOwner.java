package unnamed;

// The host of an actor taking an item out or in (skinName names the move); its sounded actor holds the command queue.
public class ActorOwner extends BaseActor {
    public String skinName;
    public SoundedActor soundedActor;

    public ActorOwner(String name) {
        super(name);
    }

    /**
     * Null until soundedActor is set, because the constructor never sets it.
     */
    public SoundedActor getSoundedActor() {
        return soundedActor;
    }
}
