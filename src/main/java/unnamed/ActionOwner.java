package unnamed;

// Owns actions made for it.
public class ActionOwner {
}
