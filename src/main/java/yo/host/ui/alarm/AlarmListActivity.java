package yo.host.ui.alarm;

import android.app.Activity;

// The list of the user's weather alarms.
public class AlarmListActivity extends Activity {
}
