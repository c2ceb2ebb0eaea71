package unnamed;

/** The cow of the village. */
public class CowModel extends BaseLandscapePart {
    // Back to the cow's home place.
    public void returnHome() {
        // Home is whatever position resetPosition restores.
        resetPosition();
    }

    // The x span of the arena's ground the cow walks (a new range the caller may shift).
    public MutableRange bounds() {
        // Centred on zero; for example, a borderX of 500 gives the span -500 to 500.
        return new MutableRange(-yo.lib.mp.gl.landscape.arena.ArenaActor.borderX, yo.lib.mp.gl.landscape.arena.ArenaActor.borderX);
    }

    public CowModel(VillageArena arena) {
        super(arena);
        setName("cow");
        assetDir = "cow";
        atlasName = "cow";
        skeletons = new String[]{"cow.skel"};
        defaultAnimation = "walk/default";
        setLayer(2);
        setScale(0.125f);
        canWalk = true;
        walkSpeed = 40.0f;
    }
}
