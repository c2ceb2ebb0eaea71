package unnamed;

// An overlay that can be hidden.
public class Overlay {
    public boolean visible = true;

    public void hide() {
        // Starts visible; hide() only clears the flag.
        visible = false;
    }
}
