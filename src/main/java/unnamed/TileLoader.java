package unnamed;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.Retrofit;

// Gets radar tiles from the tile server through MapApi, keeping them in TileCache.
public final class TileLoader {
    public final MapApi api;
    public final String authorization;
    public int requestCount;

    public TileLoader(String baseUrl, String authorization) {
        this.api = baseUrl == null || baseUrl.isEmpty() ? null
                : new Retrofit.Builder().baseUrl(baseUrl.endsWith("/") ? baseUrl : baseUrl + "/").build().create(MapApi.class);
        this.authorization = authorization;
    }

    // The cached tile, or the server's; null when there is no server or it fails.
    public TileValue load(TileRequest request) {
        TileValue cached = TileCache.getTile(request);
        if (cached != null) return cached;
        if (api == null) return null;
        TileId id = request.id;
        try {
            synchronized (this) {
                requestCount++;
            }
            Response<ResponseBody> response = api.getTile(id.zoom, id.x, id.y, request.frame.timeMask, request.frame.serverMask, authorization).execute();
            if (!response.isSuccessful() || response.body() == null) return null;
            try (ResponseBody body = response.body()) {
                TileValue tile = new TileValue(request, body.bytes());
                TileCache.putTile(tile);
                return tile;
            }
        } catch (IOException e) {
            RemoteExceptionLogger.log(e);
            return null;
        }
    }
}
