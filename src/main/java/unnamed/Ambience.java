package unnamed;

// The ambient sound of a landscape: louder with the wind.
public class Ambience extends LoopSound {
    /**
     * The path is handed to LoopSound unchanged.
     */
    public Ambience(String path) {
        super(path);
    }
}
