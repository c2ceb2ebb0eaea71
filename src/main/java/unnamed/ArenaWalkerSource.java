package unnamed;

// A walker's scene with a knife in its mouth (TaskLambda 23/24); the mouth slot is emptied when it ends.
public class ArenaWalkerSource extends MouthScript {
    public final SpriteWalker walker;
    public final yo.lib.mp.gl.landscape.arena.ArenaActor scene;

    public ArenaWalkerSource(SpriteWalker walker) {
        super(walker.getSpine());
        this.walker = walker;
        // The walker is also the scene, held as an arena actor.
        this.scene = walker;
    }
}
