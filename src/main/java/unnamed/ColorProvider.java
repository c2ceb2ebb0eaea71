package unnamed;

// Whatever gives a slider its colour.
public interface ColorProvider {
}
