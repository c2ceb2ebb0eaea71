package unnamed;

// A tintable picture node of a skin.
public class SkinImage extends DisplayObject {
}
