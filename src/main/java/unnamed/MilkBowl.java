package unnamed;

/** The cat's milk bowl: out while its view is on the stage; filled when grandma puts it out, emptied by the cat. */
public class MilkBowl {
    public final DisplayObject view = new DisplayObject();
    /**
     * inUse and filled are kept apart, so a bowl can be out yet empty.
     */
    public boolean inUse;
    public boolean filled;

    public boolean isFilled() {
        return filled;
    }
}
