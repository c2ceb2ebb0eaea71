package unnamed;

// A bug crawls across the arena once.
public class BugScript extends FlyOnceScript {
    public BugScript() {
        // The name string matches the class name.
        super("BugScript");
    }
}
