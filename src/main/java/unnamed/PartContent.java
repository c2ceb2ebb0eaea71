package unnamed;

// The body of one multipart part: its content type and bytes.
public final class PartContent {
    public final String contentType;
    public final byte[] bytes;

    public PartContent(String contentType, byte[] bytes) {
        this.contentType = contentType;
        // The array is held as passed, not copied.
        this.bytes = bytes;
    }
}
