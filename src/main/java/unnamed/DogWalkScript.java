package unnamed;

// Sets the dog walking.
public class DogWalkScript extends ActorScriptBase {
    public DogWalkScript() {
        // The script is known by this name string.
        super("DogWalkScript");
    }
}
