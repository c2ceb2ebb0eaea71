/*
 * Activity for the radar map screen. It hides the action bar, inflates the map layout, and
 * supplies a RadarFragment that carries the launch intent's extras, with R.id.fragment_container
 * handed to the base class as the container id.
 */
package yo.radar;

import android.os.Bundle;
import android.view.InflateException;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import unnamed.AppServices;
import unnamed.FragmentHostActivity;
import unnamed.Localizer;
import unnamed.RadarFragment;
import unnamed.SupportActionBar;

import yo.app.R;

public final class RadarActivity extends FragmentHostActivity {
    public RadarActivity() {
        super(AppServices.appHost, R.id.fragment_container);
    }

    @Override
    public final void doCreate(Bundle savedInstanceState) {

        SupportActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }

        // If the layout fails to inflate, a translated "Error" toast is shown and the activity
        // finishes instead of crashing.
        try {
            setContentView(R.layout.activity_map);
        } catch (InflateException exception) {
            Toast.makeText(this, Localizer.translate("Error"), Toast.LENGTH_LONG).show();
            finish();
        }

    }

    @Override
    public final Fragment createFragment() {
        Fragment fragment = new RadarFragment();
        // getExtras returns null when the intent carries no extras, and the fragment then gets
        // null arguments.
        fragment.setArguments(getIntent().getExtras());
        return fragment;
    }
}
