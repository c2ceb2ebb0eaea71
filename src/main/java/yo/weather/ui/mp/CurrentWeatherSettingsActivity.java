package yo.weather.ui.mp;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import unnamed.Localizer;

// Current weather settings, opened from the main window's menu ("currentSettings"); shows its title.
public class CurrentWeatherSettingsActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(Localizer.get("Current weather"));
        setContentView(title);
    }
}
