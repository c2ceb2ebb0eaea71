/*
 * Holds one AppSettings reference, fixed at construction.
 */
package unnamed;

public final class SettingsHolder {
   public final AppSettings settings;

   public SettingsHolder(AppSettings settings) {
      super();
      this.settings = settings;
   }
}
