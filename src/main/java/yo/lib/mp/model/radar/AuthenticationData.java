package yo.lib.mp.model.radar;

// The radar tile server's token and when it expires (ms); the header value sent with requests.
public class AuthenticationData {
    public final String token;
    public final long expiresAt;

    public AuthenticationData(String token, long expiresAt) {
        this.token = token;
        this.expiresAt = expiresAt;
    }

    public String getAuthHeaderValue() {
        // No token gives null, not "Bearer null"; token "abc" gives "Bearer abc".
        return token == null ? null : "Bearer " + token;
    }
}
