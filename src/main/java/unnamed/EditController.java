package unnamed;

// Opens the landscape editor's pages (horizon, pan, sky edge); one edit runs at a time.
public class EditController {
    public final Object horizonPage = "horizon";
    public final Object panPage = "pan";
    public final Object skyEdgePage = "skyEdge";
    public Object page;
    public Object callback;

    public boolean isRunning() {
        return page != null;
    }

    public void editPage(Object page, String landscapeId, Object callback) {
        this.page = page;
        this.callback = callback;
    }
}
