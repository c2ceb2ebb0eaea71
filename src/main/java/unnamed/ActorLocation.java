package unnamed;

/** A place of a scene an actor goes to: where it is (world x, z), which way the actor faces, whether someone has it. */
public abstract class ActorLocation {
    public String id;
    public LocationKind kind;
    public float worldX;
    public float worldZ;
    public int direction;
    public boolean isBusy;

    // Puts the actor at the location at once.
    public abstract void placeChair(CafeActor actor);

    // The script that takes the actor to the location, and the one that takes it away (after delay seconds).
    public abstract ActorScript createEnterScript(CafeActor actor);

    public abstract ActorScript createLeaveScript(CafeActor actor, float delay);

    /**
     * Only the busy flag is cleared. Id, place and direction stay, so the location can be taken
     * again.
     */
    public void release() {
        isBusy = false;
    }
}
