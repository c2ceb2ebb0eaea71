package unnamed;

// A read that failed, with the version of the data it was tried at.
public final class ExceptionResult extends ResultWrapper {
    public final Throwable error;
    /**
     * The version of the data at which the failed read was tried.
     */
    public final int version;

    public ExceptionResult(Throwable error, int version) {
        this.error = error;
        this.version = version;
    }
}
