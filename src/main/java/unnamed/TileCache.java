/*
 * Process-wide tile cache kept in static fields. Each tile is stored under a string key built from
 * its request's x, y, zoom, style, info stamp and index, so requests equal in those parts share
 * one entry. A timer with a clear callback may be attached. cancelClear stops it and unsubscribes
 * the callback, and clearCacheAndCancelTimer does that before emptying the store.
 */
package unnamed;

public final class TileCache {

   public static final ClearCallback clearCallback = new ClearCallback(17);

   public static final TileStore cache = new TileStore(1);

   public static RsTimer timer;

   public static long startTime;

   public static long expireTime;

   public static final TileCache INSTANCE = new TileCache();

   public static void cancelClear() {
      Trace.log("TileCacheImpl", "cancelClear");
      RsTimer activeTimer = timer;
      if (activeTimer != null) {
         Trace.log("TileCacheImpl", "cancelClear: stopping timer");
         activeTimer.stop();
         activeTimer.queue.unsubscribe(clearCallback);
         // Clearing the field makes a second cancelClear only log.
         timer = null;
      }

   }

   public static void clearCacheAndCancelTimer() {
      TileStore store = cache;
      Trace.log("TileCacheImpl", StringUtil.concat(store.items.size(), "clearCacheAndCancelTimer: items="));
      cancelClear();
      store.items.clear();
   }

   public static final String makeKey(TileRequest request) {
      request.getClass();
      TileId id = request.id;
      int x = id.x;
      int y = id.y;
      int zoom = id.zoom;
      TileStyle style = request.style;
      TileInfo info = request.info;
      int stamp = info.stamp.value;
      int index = info.index;
      // The key parts run x, y, zoom, style and stamp, joined by "_", and StringUtil.build appends
      // a final "_" and the index. For example, x 3, y 5 and zoom 10 start the key with 3_5_10.
      return StringUtil.build(new StringBuilder().append(x).append("_").append(y).append("_").append(zoom).append("_").append(style)
            .append("_").append(stamp), "_", index);
   }

   public static TileValue getTile(TileRequest request) {
      request.getClass();
      String key = makeKey(request);
      return (TileValue) cache.items.get(key);
   }

   public static void putTile(TileValue tile) {
      // The key comes from the tile's own request, so getTile and removeTile reach it only through
      // a request with the same key parts.
      String key = makeKey(tile.request);
      cache.items.put(key, tile);
   }

   public static void removeTile(TileRequest request) {
      request.getClass();
      String key = makeKey(request);
      cache.items.remove(key);
   }
}
