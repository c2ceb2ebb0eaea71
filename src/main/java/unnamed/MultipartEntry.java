package unnamed;

// One part of a multipart form: field name, optional file name and content type, and the body.
public final class MultipartEntry {
    public final String name;
    /**
     * filename and contentType are optional, as for a plain field with no file.
     */
    public final String filename;
    public final String contentType;
    public final PartContent content;

    public MultipartEntry(String name, String filename, String contentType, PartContent content) {
        this.name = name;
        this.filename = filename;
        this.contentType = contentType;
        this.content = content;
    }
}
