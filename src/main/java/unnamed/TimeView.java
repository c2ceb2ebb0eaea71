package unnamed;

// The time bar of the scene: time text, seek bar and caption over its skins.
public class TimeView extends DisplayObject {
    public final TimeText timeText = new TimeText();
    public final Indicator seekBar = new Indicator();
    public final Caption caption = new Caption();
    public final DisplayInfo display;
    public ColorTheme skin;
    public ColorTheme backSkin;
    public ColorTheme panelSkin;
    public float labelWidth;

    /**
     * Child order is time text, seek bar, caption; the skins and labelWidth are left for the owner
     * to set.
     */
    public TimeView(DisplayInfo display) {
        this.display = display;
        addChild(timeText);
        addChild(seekBar);
        addChild(caption);
    }
}
