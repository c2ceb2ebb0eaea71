package unnamed;

// An event of a scene.
public class SceneEvent {
}
