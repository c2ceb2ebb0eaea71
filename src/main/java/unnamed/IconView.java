package unnamed;

// An icon that can be shown or hidden.
public class IconView extends DisplayObject {
}
