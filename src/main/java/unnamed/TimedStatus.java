/*
 * Holds the display fields of a status card: texts, links, flags and show/hide callbacks.
 * Subclasses implement refresh(). isExpired compares waitTime, read as a
 * System.currentTimeMillis() timestamp, against the current time.
 */
package unnamed;

public abstract class TimedStatus {
   public String id;
   public String name;
   public CharSequence text;
   public String fileList;
   public String someURL;
   public String title;
   public String subtitle;
   // Image name and button caption of a promo card.
   public String detail;
   public CharSequence caption;
   public boolean someEnabled;
   public boolean underThreshold;
   public long waitTime;
   public String label;
   public String description;
   public boolean isVisible;
   public boolean isSelected;
   public Callback0 someCallback;
   public Callback0 onShow;
   public Callback0 onHide;

   public abstract void refresh();

   public final boolean isExpired() {
      boolean expired = false;
      // The limit is strict: with waitTime 10000, a time of 12001 is expired, but 12000 is not.
      if (System.currentTimeMillis() - this.waitTime > 2000L) {
         expired = true;
      }

      return expired;
   }
}
