package unnamed;

// Makes, on first use, the condition a cat's script is asked with before a play (kind numbers the condition).
public final class CatPlayCondition implements Callback0 {
    public final int kind;

    public CatPlayCondition(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // A new condition object on each call, built from kind.
        return new ArrayUtils(kind);
    }
}
