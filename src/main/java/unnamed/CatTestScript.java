package unnamed;

// The cat's test clip, named by the debug command.
public class CatTestScript extends PlayOnceScript {
    public CatTestScript(String name) {
        // For example, "walk" plays "walk/default".
        super(name + "/default");
    }
}
