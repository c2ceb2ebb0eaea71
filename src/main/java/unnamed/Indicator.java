package unnamed;

// A seek bar: a thumb and a cursor over a track.
public class Indicator extends DisplayObject {
    /**
     * thumb and cursor are null until they are assigned.
     */
    public Image thumb;
    public Image cursor;
}
