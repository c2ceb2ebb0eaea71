package unnamed;

// The app's server, as a host name under the app's domain.
public final class YoServer {
    public static String serverName = "app";

    public static String getHost() {
        // A non-null debug override wins. For example, "app" gives "app." followed by
        // Device.domain().
        String name = ServerDebugOptions.serverNameOverride != null ? ServerDebugOptions.serverNameOverride : serverName;
        return name + "." + Device.domain();
    }
}
