/*
 * Rebuilds a URL without any occurrence of a named query parameter, keeping the other parameters
 * in their order.
 */
package unnamed;

// Removes one query parameter (every occurrence) from a URL.
public final class UrlCleaner {
    public static String removeParam(String url, String name) {
        int q = url.indexOf('?');
        if (q < 0) return url;
        StringBuilder sb = new StringBuilder(url.substring(0, q));
        char sep = '?';
        for (String part : url.substring(q + 1).split("&")) {
            int eq = part.indexOf('=');
            String key = eq < 0 ? part : part.substring(0, eq);
            // Empty parts, from "&&" or a trailing "&", are dropped as well: removing x from
            // "a?x=1&&y=2" gives "a?y=2", and removing x from "a?x=1" gives "a" with no "?".
            if (key.equals(name) || part.isEmpty()) continue;
            sb.append(sep).append(part);
            sep = '&';
        }
        return sb.toString();
    }
}
