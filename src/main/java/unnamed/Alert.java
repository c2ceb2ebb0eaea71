package unnamed;

// An alert shown over a display object.
public class Alert extends DisplayObject {
}
