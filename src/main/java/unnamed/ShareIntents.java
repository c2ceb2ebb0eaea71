package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.content.FileProvider;

import java.io.File;

import yo.lib.mp.model.landscape.LandscapeInfo;

// Builds the intents that send a landscape to other apps.
public final class ShareIntents {
    public static Intent createSendIntent(Bundle extras) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // A generic binary type, so any app that accepts a stream can be offered.
        intent.setType("application/octet-stream");
        intent.putExtras(extras);
        // Lets the receiving app read the content URI in EXTRA_STREAM without holding its own
        // permission.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    // The stream extra for the landscape's local file, shared through the given file provider.
    public static Bundle createShareExtras(Context context, LandscapeInfo info, String authority) {
        Bundle b = new Bundle();
        String path = info.getLocalPath();
        // With no local path the bundle stays empty and the intent carries no stream.
        if (path != null) {
            Uri uri = FileProvider.getUriForFile(context, authority, new File(path));
            b.putParcelable(Intent.EXTRA_STREAM, uri);
        }
        return b;
    }
}
