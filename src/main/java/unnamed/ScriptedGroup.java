package unnamed;

// A group of actors that runs at most one script at a time.
public class ScriptedGroup {
    public boolean disposed;
    public ActionCallback script;

    public boolean isDisposed() {
        return disposed;
    }

    public ActionCallback getScript() {
        return script;
    }

    public void runScript(ActionCallback next) {
        // The script is recorded before loading starts; a null next throws NullPointerException.
        script = next;
        next.startLoading();
    }
}
