package unnamed;

// A display object holding sprites.
public class SpriteContainer extends DisplayObject {
}
