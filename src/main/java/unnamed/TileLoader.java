/*
 * Loads radar tile bytes: load checks the shared TileCache first, then runs a RadarTileLoadTask
 * through TaskDispatcher2 and caches any successful result under its request. loadTile and
 * authorize are the ForecaApi calls that go to the server through Retrofit. The params handed to
 * each task carry a ForecaTileLoader built on this object.
 */
package unnamed;

import java.io.IOException;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;

import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.Retrofit;

import yo.lib.mp.model.radar.AuthenticationData;

// Gets radar tiles from the tile server (MapApi) through TaskDispatcher2's tile task, keeping them in TileCache.
// The token comes from MapApi.authorize with the user and password settings: {"access_token": ..., "expires_in": seconds}.
public final class TileLoader implements ForecaApi {
    public final MapApi api;
    public final String user;
    public final String password;
    public final TileLoadParams params = new TileLoadParams();

    public TileLoader(String baseUrl, String user, String password) {
        // With no base url there is no api, so load returns null on any cache miss; a url without
        // a trailing slash gets one, because Retrofit requires the base url to end in "/".
        this.api = baseUrl == null || baseUrl.isEmpty() ? null
                : new Retrofit.Builder().baseUrl(baseUrl.endsWith("/") ? baseUrl : baseUrl + "/").build().create(MapApi.class);
        this.user = user;
        this.password = password;
        params.tileLoader = new ForecaTileLoader(this);
    }

    // The cached tile, or the server's; null when there is no server or it fails.
    public TileValue load(TileRequest request) {
        // The cache is checked before the api, so cached tiles are still served when there is no
        // server.
        TileValue cached = TileCache.getTile(request);
        if (cached != null) return cached;
        if (api == null) return null;
        RadarTileLoadTask task = new RadarTileLoadTask();
        task.params = params;
        task.tileKey = new TileKey(request.id.x, request.id.y, request.id.zoom);
        task.timeInfo = new TileTime(request.frame.time);
        // The server mask travels as decimal text; loadTile turns it back into a number with
        // Integer.parseInt.
        task.layerName = String.valueOf(request.frame.serverMask);
        task.callback = (TaskCallback) () -> {
        };
        // isSuccess and result are read as soon as invoke returns, with nothing waiting on the
        // empty callback.
        new TaskDispatcher2(task, 28).invoke();
        if (!task.isSuccess) return null;
        TileValue tile = new TileValue(request, task.result);
        TileCache.putTile(tile);
        return tile;
    }

    @Override
    public byte[] loadTile(int zoom, int column, int row, String layer, long time, String authorization) throws IOException {
        // The frame time is turned into the server's time mask; a non-numeric layer throws
        // NumberFormatException, and a non-2xx or empty response throws IOException, e.g. "Tile
        // HTTP 404".
        Response<ResponseBody> response = api.getTile(zoom, column, row, RadarFrame.timeMaskOf(time), Integer.parseInt(layer), authorization).execute();
        if (!response.isSuccessful() || response.body() == null) throw new IOException("Tile HTTP " + response.code());
        // try-with-resources closes the body once its bytes are read.
        try (ResponseBody body = response.body()) {
            return body.bytes();
        }
    }

    @Override
    public AuthenticationData authorize() throws IOException {
        Response<ResponseBody> response = api.authorize(user, password).execute();
        // Unlike loadTile, a failed response gives null here rather than an exception.
        if (!response.isSuccessful() || response.body() == null) return null;
        JsonElement json;
        try (ResponseBody body = response.body()) {
            json = Json.Default.parseToJsonElement(body.string());
        }
        String token = JsonUtil.getString(json, "access_token");
        String expiresIn = JsonUtil.getString(json, "expires_in");
        if (token == null || expiresIn == null) return null;
        // expires_in is seconds from now, e.g. "3600" gives an expiry of now plus 3,600,000 ms;
        // text that is not a whole number makes Long.parseLong throw.
        return new AuthenticationData(token, System.currentTimeMillis() + Long.parseLong(expiresIn) * 1000);
    }
}
