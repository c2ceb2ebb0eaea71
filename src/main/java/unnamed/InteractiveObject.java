package unnamed;

// A display container that can take touches.
public class InteractiveObject extends SkinImage {
}
