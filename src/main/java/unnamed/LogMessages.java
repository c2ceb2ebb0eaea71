package unnamed;

// Formats log messages: long ones are cut to 2000 characters.
public final class LogMessages {
    public static String format(String message) {
        // Cut text keeps 2000 characters plus "...", 2003 in all.
        return message.length() > 2000 ? message.substring(0, 2000) + "..." : message;
    }
}
