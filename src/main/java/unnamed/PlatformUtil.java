package unnamed;

import java.util.Locale;

// Formatting that does not depend on the device's locale.
public final class PlatformUtil {
    public static String format(String pattern, Object... args) {
        // Locale.US keeps '.' decimals and ASCII digits in every device locale.
        return String.format(Locale.US, pattern, args);
    }
}
