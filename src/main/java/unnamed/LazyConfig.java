/*
 * Holds plain display flags and texts for a dialog whose LocationInfoHolder comes from a LazyValue
 * wrapping an ActionTask bound to this config.
 */
package unnamed;

public final class LazyConfig {
    public final LazyValue dialog;
    public String title;
    public boolean enabled;
    public boolean visible;
    public boolean locked;
    public boolean selected;
    public boolean highlighted;
    public String subtitle;
    public String description;
    public boolean active;
    public Listener listener;
    // The location the dialog is for; null means the selected one.
    public String resolvedLocationId;

    public LazyConfig() {
        ActionTask action = new ActionTask(this, 20);
        this.dialog = new LazyValue(action);
    }

    public final LocationInfoHolder getDialog() {
        // The stored value is cast, so it must be a LocationInfoHolder.
        return (LocationInfoHolder)this.dialog.getValue();
    }
}
