package unnamed;

// A promo card for a landscape: its status holds the texts and image; the host shows it.
public abstract class LandscapePromoBase {
    public final PromoHost host;
    // The offered landscape is already on the device.
    public boolean installed;
    /**
     * Its refresh is empty, so the status shows only what was set on it.
     */
    private final TimedStatus status = new TimedStatus() {
        @Override
        public void refresh() {
        }
    };

    public LandscapePromoBase(PromoHost host) {
        this.host = host;
        // Joins the host's list during construction, before any subclass constructor has run.
        host.promos.add(this);
    }

    public TimedStatus getStatus() {
        return status;
    }

    public void openLandscape() {
        host.open(this);
    }

    public abstract void onClick();

    public abstract void onOffer();

    public abstract void onShow();
}
