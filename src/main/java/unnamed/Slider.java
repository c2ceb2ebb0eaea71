package unnamed;

// A slider widget with a background skin behind its track.
public class Slider extends DisplayObject {
    public float padding;
    public ColorTheme backgroundSkin;
}
