package unnamed;

/** Where grandpa is with his swim: in deep water or not, busy with a splash or swim, ready to come out. */
public class SwimmingState {
    public boolean deep;
    public boolean busy;
    /**
     * A new state is ready, not deep, not busy, with mode 0.
     */
    public boolean ready = true;
    // 0 on the shore, 1 swimming, 2 walking in the shallows.
    public int mode;

    public boolean isDeep() {
        return deep;
    }

    public boolean isBusy() {
        return busy;
    }

    public boolean isReady() {
        return ready;
    }
}
