package unnamed;

// Modifier-node helpers.
public final class Support {
    // The layout node a modifier node is attached to; fails when it is not attached.
    public static TreeNode requireNode(LifecycleFragment node) {
        // Checked first, so a detached node fails with this message.
        if (node.layoutNode == null) throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        return node.layoutNode;
    }

    // A JSON decoding error's text: the offset (when not negative), the message, the path and the input (when given).
    public static String formatMessage(int offset, String message, String path, String hint, CharSequence input) {
        // A negative offset drops the prefix: (-1, "x") gives "x", and (3, "x") gives "Unexpected
        // JSON token at offset 3: x".
        StringBuilder b = new StringBuilder(offset >= 0 ? "Unexpected JSON token at offset " + offset + ": " + message : message);
        if (path != null) b.append(" at path: ").append(path);
        if (hint != null) b.append("\n").append(hint);
        if (input != null) b.append("\nJSON input: ").append(input);
        return b.toString();
    }
}
