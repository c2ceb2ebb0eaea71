package unnamed;

// A display object that lives on its own thread controller and redraws as the render config says.
public class LiveObject extends DisplayObject {
    /**
     * This flag starts false, and this class never sets it.
     */
    public boolean renderEnabled;
}
