package unnamed;

// String helpers.
public final class Strings {
    // The index of s in text from start (the mask is not used); -1 when missing.
    public static int indexOf(String text, String s, int start, int mask) {
        return text.indexOf(s, start);
    }

    public static String removePrefix(String s, String prefix) {
        return s.startsWith(prefix) ? s.substring(prefix.length()) : s;
    }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return s.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    // The text for a key in the current language.
    public static String get(String key) {
        return Localizer.translate(key);
    }

    // The text for a key with {0}, {1}, ... replaced by the arguments.
    public static String format(String key, Object... args) {
        String s = get(key);
        for (int i = 0; i < args.length; i++) s = s.replace("{" + i + "}", String.valueOf(args[i]));
        return s;
    }

    // The first n characters of s.
    public static String truncate(int n, String s) {
        return s.length() <= n ? s : s.substring(0, n);
    }
}
