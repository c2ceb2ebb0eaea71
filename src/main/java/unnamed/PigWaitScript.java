package unnamed;

// The pig waits behind the curtain.
public class PigWaitScript extends PlayOnceScript {
    public PigWaitScript() {
        // The clip name also names the script through PlayOnceScript.
        super("curtain/wait");
    }
}
