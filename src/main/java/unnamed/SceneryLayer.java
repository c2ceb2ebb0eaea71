package unnamed;

// The scenery of the village (hills, fields).
public class SceneryLayer extends ActorGroup {
}
