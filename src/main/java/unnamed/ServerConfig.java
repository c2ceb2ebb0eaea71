package unnamed;

import java.util.UUID;

// Weather server settings: the base URL (a setting), server-wide query params, API version and client id.
public final class ServerConfig {
    public static String baseUrl = "";
    public static final ServerQueryParams queryParams = new ServerQueryParams();
    public static int apiVersion = 4;
    private static String clientId;

    public static String serverUrl(String override) {
        // A null override falls back to baseUrl, which starts empty.
        return override != null ? override : baseUrl;
    }

    public static synchronized String clientId() {
        // Made once per process and not persisted here: 32 hex characters with the dashes removed.
        if (clientId == null) clientId = UUID.randomUUID().toString().replace("-", "");
        return clientId;
    }
}
