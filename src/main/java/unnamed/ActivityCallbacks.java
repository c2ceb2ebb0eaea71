/*
 * Attaches the helper to each activity as it is created, after reading the build constant.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityCallbacks extends BaseActivityCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        int build = Versions.BUILD; ActivityHelper.attach(activity);
    }
}
