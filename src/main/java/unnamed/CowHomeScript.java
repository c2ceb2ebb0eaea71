package unnamed;

// The cow stays at home.
public class CowHomeScript extends ModeScript {
    public CowHomeScript() {
        // Pairs with CowWalkScript's "cow_walk"; the two differ only in their name.
        super("cow_home");
    }
}
