package unnamed;

// Builds a download url, appending an optional suffix.
public class UrlBuilder {
    public final String baseUrl;

    public UrlBuilder(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String buildUrl(String suffix) {
        // No separator is added, so the suffix must carry its own.
        return suffix == null ? baseUrl : baseUrl + suffix;
    }
}
