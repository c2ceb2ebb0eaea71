package unnamed;

// Loads radar tiles through the tile server's API; authenticate gets a new token.
public class ForecaTileLoader {
    public Object api;
    public kotlin.jvm.functions.Function0<Boolean> authenticator;

    public ForecaTileLoader(ForecaApi api) {
        this.api = api;
    }

    public boolean authenticate() {
        return authenticator != null && authenticator.invoke();
    }
}
