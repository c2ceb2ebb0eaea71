package yo.lib.mp.model.landscape;

// Landscape ids of the landscape server.
public final class LandscapeServer {
    // A photo landscape stored in a folder has the folder's file url as its id.
    public static String resolvePhotoLandscapeId(String folderName) {
        return folderName.contains("://") ? folderName : "file://" + folderName;
    }
}
