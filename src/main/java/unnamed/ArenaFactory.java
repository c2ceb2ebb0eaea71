package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/** Makes the actors of the village arena. */
public class ArenaFactory {
    public final VillageArena arena;

    public ArenaFactory(VillageArena arena) {
        this.arena = arena;
    }

    /** A prop actor of the arena (spine named name) playing its animation, added to the arena's content. */
    public static ArenaActor createActor(VillageArena arena, String name, String animation, float scale) {
        ArenaActor actor = new ArenaActor(arena);
        actor.name = name;
        actor.spineName = name;
        actor.defaultAnimation = animation;
        actor.setScale(scale);
        // Added to the content container before it is returned, so the caller gets an actor
        // already in the arena.
        arena.getContentContainer().addChild(actor);
        return actor;
    }

    public GrandpaActor getGrandpa() {
        return arena.getGrandpa();
    }

    // The dragon ("zmey").
    public DragonArena zmey() {
        return getDragon();
    }

    public DragonArena getDragon() {
        return arena.dragon;
    }

    // A bird of the kind ("sparrow", "crow" ...) flies once across the arena and is gone.
    public ArenaActor spawnBird(String kind) {
        // The spine is named after the kind, flies on its "<kind>/fly" animation, and is drawn at
        // scale 0.1.
        ArenaActor bird = createActor(arena, kind, kind + "/fly", 0.1f);
        PlayOnceScript flight = new PlayOnceScript(kind + "/fly");
        // Disposed as soon as its one flight finishes, so the returned actor is short-lived.
        flight.onFinish.add(e -> bird.dispose());
        bird.runScript(flight);
        return bird;
    }
}
