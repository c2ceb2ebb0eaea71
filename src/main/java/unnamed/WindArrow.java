package unnamed;

// The wind arrow: its picture turned to the direction (radians).
public class WindArrow extends DisplayObject {
    public final Image image;

    public WindArrow(Image image) {
        this.image = image;
        addChild(image);
    }

    public void setDirection(float radians) {
        // Only the image turns; the arrow's own placement stays.
        image.setRotation(radians);
    }
}
