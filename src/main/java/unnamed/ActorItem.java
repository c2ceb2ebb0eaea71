package unnamed;

/** An item an actor holds: its name, hand, slot and the attachment drawn there. */
public class ActorItem {
    public final String name;
    public final int hand;
    public final int slot;
    public final String attachment;
    public final Vector2F offset;

    /**
     * Offset is stored as the same object, not a copy, and every field is final.
     */
    public ActorItem(String name, int hand, int slot, String attachment, Vector2F offset) {
        this.name = name;
        this.hand = hand;
        this.slot = slot;
        this.attachment = attachment;
        this.offset = offset;
    }
}
