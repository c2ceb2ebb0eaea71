package yo.lib.mp.model.ui;

// What the landscape organizer ended with: a result code and the landscape chosen or changed.
public class LandscapeOrganizerResult {
    public int getResultCode() {
        return resultCode;
    }

    /**
     * Defaults: code 0, ids null and every flag false until the organizer sets them.
     */
    public int resultCode;
    public String landscapeId;
    public String selectedLandscapeId;
    public Object geoLandscapeBinding;
    public boolean isLandscapeModified;
    public boolean isLandscapeUnlocked;
    public boolean isLandscapeCreated;
}
