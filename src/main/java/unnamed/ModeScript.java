package unnamed;

// A script of a village actor; mode 1 marks a scripted (tutorial or debug) run, isLooped a script meant to start over.
public class ModeScript extends ArenaHost {
    public int mode;
    public boolean isLooped;

    public ModeScript(String name) {
        super(name);
    }

    public void setLoop(boolean loop) {
        isLooped = loop;
    }

    public void addChild(ScriptElement child, Callback0 onDone) {
        // Same as addAction: onDone is passed on as the child's completion callback.
        addAction(child, onDone);
    }
}
