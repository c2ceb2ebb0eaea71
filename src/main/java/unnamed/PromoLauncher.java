package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import yo.host.YoWindowApplication;

// Opens a promoted app: started when installed, else its store page.
public final class PromoLauncher {
    public static final PromoLauncher INSTANCE = new PromoLauncher();

    public void open(String packageName) {
        Context context = YoWindowApplication.instance;
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        // The context is the application, not an activity, so starting an activity from it needs
        // the new-task flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
