package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

// Starts scripts on actors.
public final class ScriptStarter {
    public static void start(ArenaActor actor, ActionCallback script) {
        actor.runScript(script);
    }

    // Starts the script of the partner that follows one already started.
    public static void startInSync(ArenaActor actor, ActionCallback script) {
        // This is the same call as start; the timing relative to the partner rests on the caller.
        actor.runScript(script);
    }
}
