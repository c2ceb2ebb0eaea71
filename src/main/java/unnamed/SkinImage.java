package unnamed;

// A tintable picture node of a skin.
public class SkinImage extends ActorRef {
    // The colour the picture is multiplied with (white leaves it as it is).
    public int multColor = 0xFFFFFF;

    public void setMultColor(int color) {
        // Stored as given, with no check on its range.
        multColor = color;
    }
}
