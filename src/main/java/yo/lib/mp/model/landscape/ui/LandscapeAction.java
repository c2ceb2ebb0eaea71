package yo.lib.mp.model.landscape.ui;

// An action a landscape offers in its organizer panel (a button), with its paid and availability flags.
public class LandscapeAction {
    public final String id;
    public boolean paid;
    public boolean development;
    /**
     * Actions start available, free and not in development; the flags are changed after
     * construction.
     */
    public boolean available = true;

    public LandscapeAction(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    // The landscape timestamp key that records when the action was last unlocked.
    public String getUnlockedTimestampKey() {
        // Id "share" gives key "unlocked_share", so ids must stay unique to keep keys apart.
        return "unlocked_" + id;
    }

    public boolean isPaid() {
        return paid;
    }

    public boolean isDevelopment() {
        return development;
    }

    public boolean isAvailable() {
        return available;
    }
}
