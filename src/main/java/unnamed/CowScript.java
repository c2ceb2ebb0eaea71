package unnamed;

// The cow's test clip.
public class CowScript extends PlayOnceScript {
    public CowScript(String name) {
        // The clip name is the given name plus "/test"; "cow" becomes "cow/test".
        super(name + "/test");
    }
}
