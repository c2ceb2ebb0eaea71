package unnamed;

// State of a job that is failing or being cancelled but has not completed yet.
public final class Completion {
    /**
     * Final, so later failures cannot replace it.
     */
    public final Throwable rootCause;

    public Completion(Throwable rootCause) {
        this.rootCause = rootCause;
    }

    public Throwable getRootCause() {
        return rootCause;
    }
}
