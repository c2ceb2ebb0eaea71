package unnamed;

/** Grandpa and the dog stretch together above the road. */
public class StretchScript extends PlayCommand {
    public StretchScript(GrandpaActor grandpa, DogModel dog) {
        super(grandpa, dog, "stretch");
    }
}
