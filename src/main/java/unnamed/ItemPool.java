package unnamed;

// Reusable drawing items of a binder.
public class ItemPool {
}
