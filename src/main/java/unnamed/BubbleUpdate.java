package unnamed;

// What changed in a bubble since it was drawn.
public class BubbleUpdate {
    public boolean reset;
    /**
     * All flags start false; result stays null until one is stored.
     */
    public boolean changed;
    public boolean pending;
    public Result2 result;
}
