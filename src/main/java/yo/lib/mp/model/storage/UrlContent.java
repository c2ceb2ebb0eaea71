package yo.lib.mp.model.storage;

import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;

import yo.host.YoWindowApplication;

// Content of "content://" urls of the storage access framework.
public final class UrlContent {
    public static final UrlContent INSTANCE = new UrlContent();

    // Whether the document at the url is a folder.
    public boolean isDirectory(String url) {
        YoWindowApplication app = YoWindowApplication.instance;
        // Before the application exists nothing can be queried, so the answer is false.
        if (app == null) return false;
        try (Cursor c = app.getContentResolver().query(Uri.parse(url), new String[]{DocumentsContract.Document.COLUMN_MIME_TYPE}, null, null, null)) {
            // No cursor, no row or any other MIME type means not a folder.
            return c != null && c.moveToFirst() && DocumentsContract.Document.MIME_TYPE_DIR.equals(c.getString(0));
        } catch (RuntimeException e) {
            return false;
        }
    }
}
