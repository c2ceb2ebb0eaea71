package unnamed;

// An arrow picture; shape is the picture, tinted with the arrow's colour.
public class ArrowElement extends DisplayObject {
    public final Image shape;

    public ArrowElement(Image shape) {
        this.shape = shape;
        // The shape is added as a child, so it draws with this element.
        addChild(shape);
    }
}
