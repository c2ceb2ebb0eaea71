package unnamed;

// A part of the arena drawn on a back and a front layer around its actor, with the controller that drives it.
public class ArenaPartBase {
    public final Layers layers = new Layers();
    /**
     * Null until a controller is assigned; the layers exist from construction on.
     */
    public yo.lib.mp.gl.landscape.arena.ArenaActor controller;

    public static class Layers {
        public final DisplayObject backLayer = new DisplayObject();
        public final DisplayObject frontLayer = new DisplayObject();
    }
}
