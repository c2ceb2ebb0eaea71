package unnamed;

/** Animation names are paths such as "walk/turn". */
public final class AnimPaths {
    // Drops empty segments, so "/walk//turn/" becomes "walk/turn".
    public static String normalize(String name) {
        StringBuilder sb = new StringBuilder();
        // An empty or all-slash name gives "", and a null name throws.
        for (String part : name.split("/")) {
            if (part.isEmpty()) continue;
            if (sb.length() > 0) sb.append('/');
            sb.append(part);
        }
        return sb.toString();
    }
}
