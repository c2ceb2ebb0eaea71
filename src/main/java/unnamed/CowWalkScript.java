package unnamed;

// The cow walks along the road.
public class CowWalkScript extends ModeScript {
    public CowWalkScript() {
        // Pairs with CowHomeScript's "cow_home"; the two differ only in their name.
        super("cow_walk");
    }
}
