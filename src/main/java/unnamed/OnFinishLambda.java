package unnamed;

// The flock's show timer has run out (kind 2): the chickens come out.
public class OnFinishLambda implements EventListener {
    public final ChickenFlock flock;
    public final int kind;

    public OnFinishLambda(ChickenFlock flock, int kind) {
        this.flock = flock;
        this.kind = kind;
    }

    @Override
    public void onEvent(Object event) {
        // A disposed flock stays inactive; kind is not read here.
        if (!flock.disposed) flock.active = true;
    }
}
