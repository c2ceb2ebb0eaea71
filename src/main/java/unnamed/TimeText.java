package unnamed;

// The time text of the time bar, with its stripe behind.
public class TimeText extends DisplayObject {
    /**
     * Both start null; nothing in this class sets them.
     */
    public BitmapImage stripe;
    public FontStyle fontStyle;
}
