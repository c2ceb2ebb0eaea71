package yo.weather.ui.mp.map;

import android.os.Bundle;

import androidx.fragment.app.l;

import unnamed.BaseMapActivity;
import unnamed.StationsMapFragment;
import unnamed.SupportActionBar;

import yo.lib.mp.model.YoModel;

import yo.app.R;

/**
 * Full-screen map of stations; the fragment is placed in R.id.main_fragment.
 */
public final class StationsMapActivity extends BaseMapActivity
{
        public StationsMapActivity()
        {
            super(YoModel.buildAsyncAccess(), R.id.main_fragment);
        }

        @Override
        public final void doCreate(Bundle savedInstanceState)
        {
            setContentView(R.layout.stations_map);

            SupportActionBar supportActionBar = getSupportActionBar();
            if (supportActionBar != null)
            {
                // The action bar is hidden, so the map takes the whole screen.
                supportActionBar.hide();
            }
        }

        @Override
        public final l createFragment()
        {
            l fragment = new StationsMapFragment();
            // All intent extras are passed as the fragment arguments unchanged.
            fragment.setArguments(getIntent().getExtras());

            return fragment;
        }
}
