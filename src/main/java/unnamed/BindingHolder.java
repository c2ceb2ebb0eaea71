package unnamed;

// A binding: its callback, its owner, and the code it was closed with (0 while open).
public class BindingHolder {
    public Callback0 callback;
    public final BindingOwner owner;
    public int closeCode;

    public BindingHolder(BindingOwner owner) {
        this.owner = owner;
    }

    public void close(int code) {
        // Any code is stored as given; closing with 0 leaves the binding looking open.
        closeCode = code;
    }
}
