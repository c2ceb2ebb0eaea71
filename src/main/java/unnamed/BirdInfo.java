package unnamed;

// The target a creature follows in a joint play.
public class BirdInfo {
}
