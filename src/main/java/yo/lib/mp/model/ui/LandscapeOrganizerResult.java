package yo.lib.mp.model.ui;

// What the landscape organizer ended with: a result code and the landscape chosen or changed.
public class LandscapeOrganizerResult {
    public int getResultCode() {
        return resultCode;
    }

    public int resultCode;
    public String landscapeId;
    public String selectedLandscapeId;
    public Object geoLandscapeBinding;
    public boolean isLandscapeModified;
    public boolean isLandscapeUnlocked;
    public boolean isLandscapeCreated;

    // The result as the organizer handed it back (LogUtil.attachResult wrote it into the intent).
    public static LandscapeOrganizerResult fromIntent(android.content.Intent data) {
        LandscapeOrganizerResult result = new LandscapeOrganizerResult();
        result.resultCode = data.getIntExtra("resultCode", 0);
        result.landscapeId = data.getStringExtra("landscapeId");
        result.selectedLandscapeId = data.getStringExtra("selectedLandscapeId");
        result.isLandscapeModified = data.getBooleanExtra("isLandscapeModified", false);
        result.isLandscapeUnlocked = data.getBooleanExtra("isLandscapeUnlocked", false);
        result.isLandscapeCreated = data.getBooleanExtra("isLandscapeCreated", false);
        return result;
    }
}
