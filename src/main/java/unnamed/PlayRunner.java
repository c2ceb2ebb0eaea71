package unnamed;

// The run state of a partner's part in a joint play: ready once it has taken its place.
public final class PlayRunner {
    public boolean ready;

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    /**
     * Returns itself so a reset runner can be reused in one expression.
     */
    public PlayRunner reset() {
        ready = false;
        return this;
    }
}
