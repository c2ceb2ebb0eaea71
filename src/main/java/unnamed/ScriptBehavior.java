package unnamed;

/** The step that ends an actor's scene: he goes back home. */
public abstract class ScriptBehavior extends Command {
    public final ArenaActions actor;

    public ScriptBehavior(ArenaActions actor) {
        this.actor = actor;
    }
}
