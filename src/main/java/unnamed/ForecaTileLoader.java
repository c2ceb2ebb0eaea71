package unnamed;

import yo.lib.mp.model.YoModel;
import yo.lib.mp.model.radar.AuthenticationData;

// Loads radar tiles through the tile server's API; authenticate gets a new token into the radar model.
public class ForecaTileLoader {
    public Object api;

    public ForecaTileLoader(ForecaApi api) {
        this.api = api;
    }

    public boolean authenticate() throws java.io.IOException {
        AuthenticationData data = ((ForecaApi) api).authorize();
        // The token is stored even when null; its validity is then read back from the radar model.
        YoModel.radar.authenticationData = data;
        return YoModel.radar.isAuthenticationDatValid();
    }
}
