package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

// A visiting character of the village arena (a bunny, Ded Moroz ...): it comes in at an arena location and wears a skin
// that is rebuilt once invalidated.
public class SpineCharacter extends ArenaActor {
    public boolean skinValid;
    /**
     * Invalidating only clears the flag; the skin is rebuilt later, while skinValid is false.
     */
    public final Invalidatable skinInvalidator = () -> skinValid = false;
    // How far from its home x the character may be put at random.
    public float roamWidth;
    // The accessory skin worn over the main one (or null), and whether the main skin is a long-eared one.
    public String accessorySkin;
    public boolean isLongEar;

    public SpineCharacter(VillageArena arena) {
        super(arena);
    }

    public void placeAtEntry() {
        resetPosition();
    }

    public void placeRandomly() {
        resetPosition();
        // The offset is uniform in [-roamWidth, roamWidth); e.g. a draw of 0.75 gives homeX + 0.5
        // * roamWidth.
        setWorldX(homeX + (Defaults.random.nextFloat() * 2f - 1f) * roamWidth);
    }
}
