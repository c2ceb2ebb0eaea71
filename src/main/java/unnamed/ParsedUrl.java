package unnamed;

import java.net.URI;

// A route value read as a URL; format() writes it back in normal form (scheme and host in lower case, "." and ".." steps removed).
public final class ParsedUrl {
    public final URI uri;

    public ParsedUrl(URI uri) {
        this.uri = uri;
    }

    public String format() {
        URI u = uri.normalize();
        String scheme = u.getScheme() == null ? null : u.getScheme().toLowerCase(java.util.Locale.ROOT);
        String host = u.getHost() == null ? null : u.getHost().toLowerCase(java.util.Locale.ROOT);
        // With no host (as in "mailto:a@b") the normalized URI is returned with its case
        // unchanged.
        if (host == null) return u.toString();
        StringBuilder b = new StringBuilder();
        if (scheme != null) b.append(scheme).append(':');
        b.append("//");
        // Raw parts keep their percent-escapes; nothing is decoded.
        if (u.getRawUserInfo() != null) b.append(u.getRawUserInfo()).append('@');
        b.append(host);
        // -1 means no port; an explicit port is kept even when it is the default.
        if (u.getPort() != -1) b.append(':').append(u.getPort());
        b.append(u.getRawPath() == null ? "" : u.getRawPath());
        if (u.getRawQuery() != null) b.append('?').append(u.getRawQuery());
        if (u.getRawFragment() != null) b.append('#').append(u.getRawFragment());
        return b.toString();
    }
}
