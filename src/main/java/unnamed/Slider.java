package unnamed;

// A slider widget with a background skin behind its track.
public class Slider extends DisplayObject {
    public float padding;
    public ColorTheme backgroundSkin;
    /**
     * Info and view are made once and kept for the slider's life.
     */
    public final SliderInfo info = new SliderInfo();
    public final SliderView view = new SliderView();

    public SliderInfo getInfo() {
        return info;
    }
}
