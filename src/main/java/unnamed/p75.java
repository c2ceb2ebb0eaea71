/*
 * Strips the shared margin from multi-line text: finds the smallest leading whitespace among
 * non-blank lines, then rebuilds the text without blank edge lines.
 */
package unnamed;

// Text helpers.
public final class p75 {
    // Drops blank first and last lines and the indent common to all other lines.
    public static String H(String text) {
        // Limit -1 keeps trailing empty pieces, so "  a\n    b\n" gives a last empty line that is
        // then dropped, leaving "a\n  b".
        String[] lines = text.split("\n", -1);
        int indent = Integer.MAX_VALUE;
        for (String l : lines) {
            if (l.trim().isEmpty()) continue;
            int i = 0;
            while (i < l.length() && Character.isWhitespace(l.charAt(i))) i++;
            indent = Math.min(indent, i);
        }
        // All-blank text leaves no indent to remove.
        if (indent == Integer.MAX_VALUE) indent = 0;
        int from = 0, to = lines.length;
        if (to > 0 && lines[0].trim().isEmpty()) from++;
        if (to > from && lines[to - 1].trim().isEmpty()) to--;
        StringBuilder sb = new StringBuilder();
        for (int i = from; i < to; i++) {
            if (i > from) sb.append('\n');
            String l = lines[i];
            sb.append(l.trim().isEmpty() ? "" : l.substring(Math.min(indent, l.length())));
        }
        return sb.toString();
    }
}
