package unnamed;

// Told when an animation has ended.
public interface EndCallback {
    void onEnd();
}
