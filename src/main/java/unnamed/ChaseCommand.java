package unnamed;

/** Grandpa chases the dog round the yard. */
public class ChaseCommand extends PlayCommand {
    public ChaseCommand(GrandpaActor grandpa, DogModel dog) {
        // The play is named "chase" and involves both grandpa and the dog.
        super(grandpa, dog, "chase");
    }
}
