package unnamed;

/** Grandpa walks the dog round the yard. */
public class PetWalkScript extends PastimeScript {
    public PetWalkScript() {
        // One animation only, so the pastime ends after a single walk.
        super("grandpa_pet_walk", "pet_walk/default");
    }
}
