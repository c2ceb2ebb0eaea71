package unnamed;

// Data shown while the real data loads.
public final class PlaceholderData {
}
