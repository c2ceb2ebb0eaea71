package unnamed;

// Opens the landscape editor's pages (horizon, pan, sky edge, made by EditLandscapeController); one edit runs at a time.
public class EditController extends yo.lib.mp.window.edit.EditLandscapeController {
    public Object callback;

    public boolean isRunning() {
        // Running whenever page is non-null, so clearing page ends the edit.
        return page != null;
    }

    public void editPage(Object page, String landscapeId, Object callback) {
        this.page = page;
        this.callback = callback;
    }
}
