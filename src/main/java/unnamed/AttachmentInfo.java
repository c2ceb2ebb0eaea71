/*
 * Holds one attachment record in eleven final fields, each set once by the constructor. There are
 * no setters or other methods, so a record is replaced rather than changed, and readers take
 * values straight from the fields.
 */
package unnamed;

/** An actor attached to a slot of another actor's skeleton, with how it was attached. */
public final class AttachmentInfo {
    public final String slotName;
    public final String attachment;
    public final float x;
    public final float y;
    public final float angle;
    public final float bendPositive;
    public final float bendNegative;
    public final float relX;
    public final float relY;
    public final float scaleFactor;
    /**
     * The follower actor is kept by reference, so its own state can still change after the record
     * is made.
     */
    public final yo.lib.mp.gl.landscape.actor.LandscapeActor follower;

    public AttachmentInfo(String slotName, String attachment, float x, float y, float angle, float bendPositive, float bendNegative, float relX, float relY, float scaleFactor, yo.lib.mp.gl.landscape.actor.LandscapeActor follower) {
        this.slotName = slotName;
        this.attachment = attachment;
        this.x = x;
        this.y = y;
        this.angle = angle;
        this.bendPositive = bendPositive;
        this.bendNegative = bendNegative;
        this.relX = relX;
        this.relY = relY;
        this.scaleFactor = scaleFactor;
        this.follower = follower;
    }
}
