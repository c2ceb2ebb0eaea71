/*
 * Promotion for a single landscape. The constructor fills the status with a detail id, the
 * landscape manifest's name as subtitle, and translated text and caption, and it fails when the
 * manifest has no name. A click opens the package. onOffer marks the offer and logs an event only
 * when the status is expired, and onShow opens the landscape once it is installed.
 */
package unnamed;

import java.util.HashMap;

import yo.lib.mp.model.landscape.LandscapeInfoCollection;

public final class VillageLandscapePromo extends LandscapePromoBase {
   public final String packageName;

   public String landscapeId;

   public VillageLandscapePromo(PromoHost host) {
      super(host);
      String name = "com.yowindow.village2";
      this.packageName = name;
      // The package name also serves as the landscape id.
      this.landscapeId = name;
      this.getStatus().detail = "village_promo_512";
      String title = LandscapeInfoCollection.get(this.landscapeId).getManifest().getName();
      if (title == null) {
         Preconditions2.fail("Required value was null.");
         throw null;
      } else {
         this.getStatus().subtitle = Localizer.translate(title);
         this.getStatus().text = Localizer.translate("New landscape");
         TimedStatus status = this.getStatus();
         String caption = Localizer.translate("Open");
         status.getClass();
         status.caption = caption;
      }
   }

   @Override
   public void onClick() {
      PromoLauncher.INSTANCE.open(this.packageName);
   }

   @Override
   public void onOffer() {
      if (this.getStatus().isExpired()) {
         Preferences.markOffered(this.landscapeId);
         HashMap map = new HashMap();
         map.put("featureId", this.landscapeId);
         AnalyticsTracker tracker = Analytics.tracker;
         // Without a tracker the offer is still marked, but no event is logged.
         if (tracker != null) {
            tracker.logEvent("new_landscape_offered", map);
         }
      }
   }

   @Override
   public void onShow() {
      if (this.installed) {
         this.openLandscape();
      }
   }
}
