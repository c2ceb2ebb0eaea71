package unnamed;

// A visitor's walk across the arena.
public class CharacterWalkScript extends ArenaHost {
    public CharacterWalkScript() {
        // Registered under the name "character_walk".
        super("character_walk");
    }
}
