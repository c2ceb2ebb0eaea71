package unnamed;

// A script of the dog, run under its host.
public class DogScript extends ScriptElement {
    @Override
    public String getScriptName() {
        // One fixed name shared by every dog script.
        return "dog";
    }
}
