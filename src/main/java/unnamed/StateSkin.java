package unnamed;

// A two-part skin: the front tab over the back body.
public class StateSkin extends SkinImage {
    public final ColorTheme front;
    public final ColorTheme back;

    public StateSkin(ColorTheme front, ColorTheme back) {
        this.front = front;
        this.back = back;
        addChild(back);
        addChild(front);
    }
}
