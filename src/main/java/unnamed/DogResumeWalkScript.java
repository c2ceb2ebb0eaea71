package unnamed;

// Sets the dog walking again after a stop.
public class DogResumeWalkScript extends ActorScriptBase {
    public DogResumeWalkScript() {
        // The script is known by this name string.
        super("DogResumeWalkScript");
    }
}
