package unnamed;

// Array and pick helpers; an instance is a numbered level or condition.
public final class ArrayUtils {
    public static final ArrayUtils DEFAULT_LEVEL = new ArrayUtils(0);
    public final int kind;

    public ArrayUtils(int kind) {
        this.kind = kind;
    }
}
