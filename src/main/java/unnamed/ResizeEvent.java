package unnamed;

// The stage was resized.
public class ResizeEvent {
}
