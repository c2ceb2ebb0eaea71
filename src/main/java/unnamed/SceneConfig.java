package unnamed;

/** Settings a scene builds its actors with. */
public class SceneConfig {
}
