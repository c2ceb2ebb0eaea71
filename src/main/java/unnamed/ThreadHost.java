package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

// An arena actor that runs scripts of its own (a partner of a scene, a gift bearer, a nest).
public class ThreadHost extends ArenaActor {
    // The modes the host can be in, by index; the selected one.
    public static final String[] modes = {"idle", "spin", "pull"};
    /**
     * Starts as "idle", the first of modes.
     */
    public String mode = modes[0];

    public void selectMode(String mode) {
        // Any string is accepted, not only one listed in modes.
        this.mode = mode;
    }

    public ThreadHost(VillageArena arena) {
        super(arena);
    }

    // A partner spawned by a script (InteractionPartner): how it enters, the directions it may face and its properties.
    public static final Integer[] DIRECTIONS = {1, 2};
    public static final String[] KEYS = {"direction"};
    public DropMode dropMode;
    public final ActorProperties properties = new ActorProperties();

    // The partner's own action: it plays its current mode's animation once, on itself.
    public ActionCallback createAction(Object arg) {
        // A new script is built on each call with the mode as it is now; a later mode change
        // leaves earlier scripts unchanged.
        PlayOnceScript script = new PlayOnceScript(mode);
        script.actor = this;
        return script;
    }

    public ThreadHost(ArenaModel model) {
        // Throws ClassCastException when the model's arena is not a VillageArena.
        this((VillageArena) model.arenaHolder.arena);
    }

    // The numbered pose the actor waits in for a partner to come (4: for grandma, 5: for grandpa; 0: none).
    public int pose;
    // Its part in the gift scene (it hides the actor's numbered state).
    public UnwrapState state;

    // Draws the actor at a fixed screen x, no longer projected from its world x.
    public void setScreenX(float x) {
        // Projection is turned off first, so the x set next is kept as a screen x.
        setProjected(false);
        setX(x);
    }
}
