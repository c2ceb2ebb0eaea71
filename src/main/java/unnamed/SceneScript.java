package unnamed;

// A script of a village scene, known by its scene name; scripts of one joint scene share the seed.
// SceneScript.playAnimation is ArenaHost's (a one-shot animation on the script's actor).
public class SceneScript extends ArenaHost {
    public String scriptName;
    public int seed;

    public SceneScript(String name) {
        // The name goes to ArenaHost; scriptName and seed are set separately.
        super(name);
    }
}
