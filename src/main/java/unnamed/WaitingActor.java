package unnamed;

// An actor that waits for its attachments to be loaded.
public class WaitingActor {
    /**
     * The same set serves the actor for its whole life; getAttachments hands out this instance.
     */
    public final AttachmentSet attachments = new AttachmentSet();

    public AttachmentSet getAttachments() {
        return attachments;
    }
}
