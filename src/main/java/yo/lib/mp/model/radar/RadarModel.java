package yo.lib.mp.model.radar;

// The radar's authentication state.
public class RadarModel {
    // The capabilities of the radar tile server.
    public CapabilitiesData capabilities;

    // A capabilities load of the tile server at serverUrl; once it finishes the model keeps what it found.
    public CapabilitiesLoadTask createCapabilitiesTask(String serverUrl) {
        CapabilitiesLoadTask task = new CapabilitiesLoadTask(serverUrl);
        // Attached with once, so it fires for one finish only.
        task.onFinishSignal.once(new unnamed.MultiActionLambda(new unnamed.RadarRequest(), 26, task, this));
        return task;
    }

    public static Object onCapabilitiesLoaded(unnamed.RadarRequest request, CapabilitiesLoadTask task, RadarModel model, unnamed.ToggleOwner event) {
        request.finished = true;
        // A failure or an empty result keeps the previous capabilities; the request is still
        // marked finished.
        if (task.isSuccess() && task.result != null && task.result.capabilities != null) model.capabilities = task.result.capabilities.capabilitiesData;
        return kotlin.Unit.INSTANCE;
    }

    public AuthenticationData authenticationData;

    public AuthenticationData getAuthenticationData() {
        return authenticationData;
    }

    // Valid while a token is held and not expired.
    public boolean isAuthenticationDatValid() {
        // Expiry is compared strictly with the device clock, so a token expiring right now is
        // invalid.
        return authenticationData != null && authenticationData.token != null && authenticationData.expiresAt > System.currentTimeMillis();
    }
}
