package unnamed;

/**
 * Takes the actor home: he walks to the door point, plays his home-in animation (the pair's first)
 * while the door plays its own (the second), and disappears inside.
 */
public abstract class HomeCommand extends ScriptBehavior {
    // The door point of the arena.
    public static final int DOOR_POINT = 2;
    public boolean interruptible = true;
    public AnimationPair animation = new AnimationPair("home_in", "open_home_in");
    public Vector2F door;
    public boolean inside;

    public HomeCommand(ArenaActions actor) {
        super(actor);
        // A scene's own way into the house (its home-in animation, see ArenaActions.homeAnimations) replaces the plain one.
        if (actor.homeAnimations != null) animation = new AnimationPair(actor.homeAnimations.homeIn, animation.second);
    }

    @Override
    public void start() {
        // Read when the command starts, so the door point in effect at that moment is used.
        door = actor.points.get(DOOR_POINT).position;
        float dx = door.coords[0] - actor.getWorldX();
        // A zero distance leaves the facing as it is; a door to the left gives direction 1, to the
        // right 2.
        if (dx != 0.0f) actor.setDirection(dx < 0.0f ? 1 : 2);
    }

    @Override
    public void update(float delta) {
        if (!inside) {
            // Walks until walkToward reports arrival; each frame before then returns early.
            if (!AnimateAction.walkToward(actor, door, delta)) return;
            // Set before the clips start, so this branch runs only once.
            inside = true;
            GaitActor.playAnimation(actor, 0, (String) animation.first, false, false, 1.0f, 0.0f, 0);
            if (houseDoor() != null) GaitActor.playAnimation(houseDoor(), 0, (String) animation.second, false, false, 1.0f, 0.0f, 0);
            return;
        }
        if (getMainTrack() == null || getMainTrack().isComplete()) {
            actor.setVisible(false);
            reset();
        }
    }
}
