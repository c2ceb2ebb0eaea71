package unnamed;

// Steps an animation each frame: prepare, then update.
public class Animator {
    public int frames;
    public boolean prepared;

    public void prepare() {
        prepared = true;
    }

    public void update() {
        // Counts update calls; update does not check prepared.
        frames++;
    }
}
