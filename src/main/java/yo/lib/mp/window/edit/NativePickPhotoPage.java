package yo.lib.mp.window.edit;

// The page that picks a photo with the system picker for a new landscape.
public class NativePickPhotoPage {
    // The landscape id for the picked photo has come: the page goes on with it.
    public String landscapeId;

    public static Object onLandscapeIdAcquired(yo.lib.mp.model.landscape.AcquireNewLandscapeIdTask task, unnamed.GeoJob job, NativePickPhotoPage page, unnamed.ToggleOwner event) {
        // A failed acquire leaves the previous id in place.
        if (task.isSuccess()) page.landscapeId = task.getLandscapeId();
        return kotlin.Unit.INSTANCE;
    }

    public Object value;

    // The picker has answered: the page takes the picked photo from the reference.
    public static Object onPicked(NativePickPhotoPage page, unnamed.DrawCommand picked) {
        // A null from the picker overwrites any earlier pick.
        page.value = picked.value;
        return kotlin.Unit.INSTANCE;
    }

    // What the page's lazy value provides.
    public static Object provideValue(NativePickPhotoPage page) {
        // Null until the picker answers.
        return page.value;
    }
}
