/*
 * Looks up a query parameter by splitting the text after '?' on '&'; the first matching key wins.
 */
package unnamed;

// Query parameter lookup in a URL.
public final class UrlParams {
    public static String get(String url, String name) {
        int q = url.indexOf('?');
        if (q < 0) return null;
        for (String part : url.substring(q + 1).split("&")) {
            int eq = part.indexOf('=');
            String key = eq < 0 ? part : part.substring(0, eq);
            // A key without '=' yields "", so a parameter that is present but empty differs from
            // an absent one, which gives null.
            if (key.equals(name)) return eq < 0 ? "" : part.substring(eq + 1);
        }
        return null;
    }

    public static String clientItem(String url) {
        return get(url, "citem");
    }
}
