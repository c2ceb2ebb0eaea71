package unnamed;

// The horse's test clip.
public class HorseTestScript extends PlayOnceScript {
    public HorseTestScript() {
        super("test/default");
    }
}
