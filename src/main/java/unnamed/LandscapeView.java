package unnamed;

// The view a landscape draws into.
public class LandscapeView extends DisplayObject {
    public float pixelRatio = 1f;
}
