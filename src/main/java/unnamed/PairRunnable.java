package unnamed;

// Work on two values posted to a thread; kind 20 stores a tutorial's state with its controller.
public final class PairRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public PairRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        ((TimeSwipeTutorialController) first).host.model.tutorialState.setValue(second);
    }
}
