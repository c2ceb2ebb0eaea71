package unnamed;

// Shows a view when its step comes.
public class ShowViewScript extends ActorScriptBase {
    /**
     * Each script owns its own view, created with it.
     */
    public final DisplayObject view = new DisplayObject();

    public ShowViewScript() {
        super("ShowViewScript");
    }
}
