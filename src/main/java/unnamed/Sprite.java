package unnamed;

// A picture a binder draws.
public class Sprite {
}
