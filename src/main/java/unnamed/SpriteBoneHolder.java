package unnamed;

// An actor script step whose child callbacks turn or pose the actor.
public class SpriteBoneHolder extends ArenaHost {
    public SpriteBoneHolder() {
        // Every holder carries the same name, "SpriteBoneHolder".
        super("SpriteBoneHolder");
    }
}
