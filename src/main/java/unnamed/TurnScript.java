package unnamed;

/** Grandpa turns to the dog and calls it. */
public class TurnScript extends PlayCommand {
    public TurnScript(GrandpaActor grandpa, DogModel dog) {
        // Grandpa comes first and the dog second, as PlayCommand takes them.
        super(grandpa, dog, "turn");
    }
}
