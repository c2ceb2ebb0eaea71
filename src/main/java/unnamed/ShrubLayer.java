package unnamed;

// The shrubs of the village.
public class ShrubLayer extends ActorGroup {
}
