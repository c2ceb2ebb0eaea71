package unnamed;

// Opens a paid feature once its unlock (a rewarded video) finishes; resultCallback gets the outcome.
public final class FeatureController {
    public Callback openFeatureCallback;
    public Function1 resultCallback;
    public EventListener pending;
    public boolean finished;

    public final void finish() {
        // Only marks the end. No callback is called here.
        finished = true;
    }
}
