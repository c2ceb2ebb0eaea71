/*
 * Singleton for reaching an advertising service and a primary advertising service: the first
 * through static accessors, the second through instance accessors on INSTANCE.
 */
package yo.lib.mp.model.ad;

import unnamed.AdvertisingService;

public final class YoAdvertisingAccess {
   private static AdvertisingService advertising;
   private static AdvertisingService primaryAdvertising;
   public static final YoAdvertisingAccess INSTANCE;

   private YoAdvertisingAccess() {
   }

   public static final AdvertisingService getAdvertising() {
      return null;
   }

   public static final void setAdvertising(AdvertisingService advertising) {
   }

   public final AdvertisingService getPrimaryAdvertising() {
      return null;
   }

   public final void setPrimaryAdvertising(AdvertisingService advertising) {
   }

   static {
      // Created eagerly in the static initializer, so INSTANCE is set as soon as the class loads.
      YoAdvertisingAccess instance = new YoAdvertisingAccess();
      INSTANCE = instance;
   }
}
