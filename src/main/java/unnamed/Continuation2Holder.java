package unnamed;

// Holds a continuation; kind tells what it resumes.
public class Continuation2Holder {
    public final Object continuation;
    public final int kind;

    public Continuation2Holder(Object continuation, int kind) {
        this.continuation = continuation;
        this.kind = kind;
    }
}
