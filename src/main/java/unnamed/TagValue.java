package unnamed;

// A node's editable text.
public class TagValue {
    public final String text;

    public TagValue(String text) {
        // Final: a changed text needs a new TagValue.
        this.text = text;
    }
}
