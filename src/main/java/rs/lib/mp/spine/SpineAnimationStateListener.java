package rs.lib.mp.spine;

// Receives the native animation state's events for one renderer.
public abstract class SpineAnimationStateListener {
    /**
     * Fixed at construction; it names the renderer whose events this listener receives.
     */
    public final int rendererHash;

    public SpineAnimationStateListener(int rendererHash) {
        this.rendererHash = rendererHash;
    }

    public final int getRendererHash() {
        return rendererHash;
    }

    public abstract void onEvent(SpineAnimationState state, int eventType, SpineTrackEntry trackEntry, String stringEventData);
}
