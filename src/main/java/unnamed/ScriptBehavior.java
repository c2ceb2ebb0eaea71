package unnamed;

/** The step that ends an actor's scene: he goes back home. */
public abstract class ScriptBehavior extends Command {
    public final ArenaActions actor;

    public ScriptBehavior(ArenaActions actor) {
        this.actor = actor;
    }

    // The house door of the actor's arena, which opens as he goes in or out (null without one).
    public yo.lib.mp.gl.landscape.arena.ArenaActor houseDoor() {
        // A missing house gives a null door, so callers must handle null.
        HousePart house = actor.getVillageArena().house;
        return house != null ? house.getDoor() : null;
    }
}
