package unnamed;

// Holds one value reference; kind tells what it was made for.
public class Holder {
    public final int kind;
    public final ValueRef value = new ValueRef();

    public Holder(int kind) {
        this.kind = kind;
    }
}
