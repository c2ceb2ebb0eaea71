package unnamed;

// A test run of an actor's scenes.
public class TestScript extends ModeScript {
    /**
     * Fixed at construction, while isTest stays false until it is set.
     */
    public final int variant;
    public boolean isTest;

    public TestScript(String name, int variant) {
        super(name);
        this.variant = variant;
    }
}
