package unnamed;

// Numbered names such as "milking_2.ogg".
public final class NameFormatter {
    public static String withNumber(int number, String prefix, String suffix) {
        // For example, 2, "milking_" and ".ogg" give "milking_2.ogg", with no zero padding.
        return prefix + number + suffix;
    }
}
