package unnamed;

// Plays a turn animation; its "flip" event (or its end) clears flipping.
public class FlippingActor extends FlipActor {
    public FlippingActor(String animation) {
        super(animation, 13);
    }

    @Override
    public void onStart() {
        // Set before super.onStart, so the flag is already up when the turn runs.
        setFlipping(true);
        super.onStart();
    }
}
