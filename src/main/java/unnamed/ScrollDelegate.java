package unnamed;

// Hands scroll deltas to a controller.
public class ScrollDelegate {
}
